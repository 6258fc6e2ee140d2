package com.wn.log;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads log4j from the folders named in wnlogger.classpath. Its parent is the JDK's platform
 * (extension) loader, not the application's, so log4j's classes come from these folders alone.
 */
final class WNLoggerClassLoader extends URLClassLoader {
	
	private ClassLoader replacedThreadContextClassLoader;
	
	/**
	 * @param classPath entries separated by File.pathSeparator: each folder contributes the .jar
	 *        files it holds, an entry that is a .jar file goes on as it is
	 */
	WNLoggerClassLoader(String classPath) throws MalformedURLException {
		super(jarUrls(classPath), ClassLoader.getSystemClassLoader().getParent());
	}
	
	private static URL[] jarUrls(String classPath) throws MalformedURLException {
		List<URL> urls = new ArrayList<URL>();
		for (String entry : classPath.split(File.pathSeparator)) {
			File file = new File(entry);
			File[] jars = file.isFile() ? new File[] { file } : file.listFiles();
			if (jars == null) {
				InternalLogging.logDebug("class path entry '%s' not found", entry);
				continue;
			}
			for (File jar : jars) {
				if (jar.isFile() && jar.getName().endsWith(".jar")) {
					InternalLogging.logDebug("adding '%s' to the log class path", jar);
					urls.add(jar.toURI().toURL());
				}
			}
		}
		return urls.toArray(new URL[urls.size()]);
	}
	
	/**
	 * Loads and initializes a class through this loader.
	 */
	Class<?> getClass(String className) throws ClassNotFoundException {
		return Class.forName(className, true, this);
	}
	
	void replaceThreadContextClassLoader() {
		replacedThreadContextClassLoader = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(this);
	}
	
	void restoreThreadContextClassLoader() {
		Thread.currentThread().setContextClassLoader(replacedThreadContextClassLoader);
	}
	
}
