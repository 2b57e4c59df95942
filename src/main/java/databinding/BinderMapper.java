package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenladex.pokpok.android.R;

/**
 * Base of the module mappers (DataBinderMapperImpl). It answers the two look-ups by name that the
 * runtime asks every mapper for, from the app's R and its one binding variable.
 */
public abstract class BinderMapper extends DataBinderMapper {

    /**
     * A layout tag reads "layout/NAME_0"; its id is the R.layout field NAME. Any other tag gives 0,
     * the runtime's "unknown".
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * Id 0 is "_all"; id 1, the only variable the app's layouts take, is the screen's view model.
     */
    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case 0:
                return "_all";
            case 1:
                return "viewModel";
            default:
                return null;
        }
    }

    /**
     * Mappers that take no binding component build their bindings here; the runtime's look-ups
     * with a component come through the two overrides below. A mapper that overrides those itself
     * never reaches these, which know no layout.
     */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return getDataBinder(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder(views, layoutId);
    }
}
