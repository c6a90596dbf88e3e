// Stand-in for CacheWebView: the WebView resource cache. Nothing in this app starts the interceptor,
// so no page is ever put in its cache and clearing it has nothing to remove.
package ren.yale.android.cachewebviewlib;

public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the library, deletes nothing.
     */
    public void clearCache() {
    }
}
