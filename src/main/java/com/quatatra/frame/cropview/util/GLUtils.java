/*
 * Measures the largest texture size the GPU supports by building a throwaway EGL setup: the
 * default display, an 8-bit RGBA config that renders OpenGL ES 2, an ES 2 context and a 100×100
 * pbuffer surface. Once that context is current the GL_MAX_TEXTURE_SIZE query can run, and the
 * setup is torn down before the value is returned.
 */
package com.quatatra.frame.cropview.util;

import android.opengl.EGL14;
import android.opengl.GLES20;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GLUtils {
    /**
     * 获取手机GPU支持图像最大尺寸
     */
    public static int getMaxTextureSize() {

        final int EGL_OPENGL_ES2_BIT = 0x0004;

        int[] version = new int[2];
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, version);

        int[] configAttributes = {
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };

        int[] thisConfig = new int[1];
        // The first call passes a null array only to learn how many configs match; that count
        // sizes the array filled by the second call.
        egl.eglChooseConfig(display, configAttributes, null, 0, thisConfig);
        EGLConfig[] configs = new EGLConfig[thisConfig[0]];
        egl.eglChooseConfig(display, configAttributes, configs, thisConfig[0], thisConfig);
        EGLConfig config = configs[0];
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                contextAttributes);

        int[] surfaceAttributes = {
                EGL14.EGL_WIDTH, 100,
                EGL14.EGL_HEIGHT, 100,
                EGL10.EGL_NONE
        };

        EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttributes);
        // glGetIntegerv reads from the current context, so this context must be made current on
        // the calling thread first.
        egl.eglMakeCurrent(display, surface, surface, context);
        int[] maxSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        // Release order is surface, then context, then the display connection.
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);
        return maxSize[0];
    }
}
