/*
 * Defines two shared keys, named for the download and the upload progress listener attributes.
 */
package app.http.plugins;

public abstract class ProgressListenerKeys {

    public static final xf.a_2 downloadKey = new xf.a_2("DownloadProgressListenerAttributeKey");

    public static final xf.a_2 uploadKey = new xf.a_2("UploadProgressListenerAttributeKey");
}
