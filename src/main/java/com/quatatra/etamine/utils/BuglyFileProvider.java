package com.quatatra.etamine.utils;

import androidx.core.content.FileProvider;

/**
 * Bugly SDK需要拓展FileProvider
 */
public class BuglyFileProvider extends FileProvider {

}
