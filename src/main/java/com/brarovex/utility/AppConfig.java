/*
 * AppConfig is a lazily created, process-wide singleton using double-checked locking. The volatile
 * instance field means the first getInstance call builds the object once and other threads see it
 * fully loaded. Every getter reads from the one Properties object filled by the constructor, so a
 * resource added later is never seen.
 */
package com.brarovex.utility;

import java.io.InputStream;
import java.util.Properties;

/**
 * The channel settings, read once from the classpath resource app_config.properties: productCode,
 * productKey, channelType, and any other key a config value. Without that file every value is
 * empty and the channel type is 0.
 */
public final class AppConfig {
    private static final String TAG = "BaseLib.AppConfig";
    /**
     * The leading slash makes getResourceAsStream resolve from the classpath root rather than from
     * this class's package.
     */
    private static final String CONFIG_FILE = "/app_config.properties";
    private static volatile AppConfig instance;

    private final Properties properties = new Properties();

    private AppConfig() {
        try (InputStream in = AppConfig.class.getResourceAsStream(CONFIG_FILE)) {
            if (null != in) {
                properties.load(in);
            }
        } catch (Exception e) {
            // A read failure is only logged and the constructor still finishes, so getInstance
            // never throws for a bad file.
            LogUtil.error(TAG, "=>AppConfig, " + CONFIG_FILE + " unreadable: " + e);
        }
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    public String getConfigValue(final String key) {
        // A missing key gives "" and never null, so callers can call string methods on the result
        // directly.
        return properties.getProperty(key, "");
    }

    public String getProductCode() {
        return getConfigValue("productCode");
    }

    public String getProductKey() {
        return getConfigValue("productKey");
    }

    public int getChannelType() {
        try {
            // For example, " 3 " trims to 3, while "" or "abc" throws NumberFormatException and
            // gives 0.
            return Integer.parseInt(getConfigValue("channelType").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
