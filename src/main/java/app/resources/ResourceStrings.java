package app.resources;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;

/**
 * Looks up string resources of the application by their resource name.
 */
public final class ResourceStrings {
    
    public final Application application;
    
    public ResourceStrings(Application application) {
        this.application = application;
    }
    

    /**
     * Get the String value stored in the xml resources for the string resource named [idName].
     * If the lookup fails, the given name itself is returned.
     *
     * <p>If the stored string is a format string, provide [formatArgs] like you normally would
     * when retrieving a string with String formatting.
     *
     * @param idName the name of the string resource (i.e. R.string.idName)
     * @param formatArgs If this String is a formatting string, arguments to format it with
     * @return the String value of that resource, or [idName] if it can't be resolved.
     */
	public final String getStringByName(String idName, Object... formatArgs) {
        Context context = this.application;
        // Starts as the name, so every failure path below returns it unchanged.
        String resultString = idName;
        try {
            // An unknown name gives 0 here, and getString(0) then throws; the catch turns that
            // into idName.
            int stringResId = context.getResources().getIdentifier(idName, "string", context.getPackageName());
            // With no arguments the text is returned unformatted, so a literal % is never parsed.
            // Missing or mismatched arguments make formatting throw, which also yields idName.
            if (formatArgs.length == 0) resultString = context.getResources().getString(stringResId);
            else resultString = context.getResources().getString(stringResId, Arrays.copyOf(formatArgs, formatArgs.length));
            
        }
        catch (Exception exception) {
            // the resource couldn't be resolved, so the name itself is returned
        }
        return resultString;
    }
}
