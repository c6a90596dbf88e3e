// Stand-in for RongCloud imkit: marks a picture plugin; what the picture selector returns to it reaches the
// conversation screen as IExtensionClickListener.onImageResult (RongExtension hands it on).
package io.rong.imkit.plugin;

public abstract class ImagePlugin implements IPluginModule {
}
