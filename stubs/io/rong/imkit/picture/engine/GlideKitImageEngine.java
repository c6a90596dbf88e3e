// Stand-in for RongCloud imkit's picture selector: the image engine the selector is given (the system picker
// draws its own thumbnails, so it keeps nothing).
package io.rong.imkit.picture.engine;

public class GlideKitImageEngine {
    private static final GlideKitImageEngine INSTANCE = new GlideKitImageEngine();

    public static GlideKitImageEngine getInstance() {
        return INSTANCE;
    }
}
