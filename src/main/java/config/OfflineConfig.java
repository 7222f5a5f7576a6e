package config;

/**
 * cacheSwitch defaults to false, so offline caching is off unless it is set.
 */
public class OfflineConfig extends base.BaseConfig {
    /**
     * 是否开启离线缓存功能
     */
    public boolean cacheSwitch;
    /**
     * resources file download to
     */
    public String downLoadPath;
    /**
     * h5 模板版本
     */
    public int h5Version;
    /**
     * 应用离线缓存功能的广告
     */
    public String applyAd[];
    /**
     * 应用离线缓存功能的版本
     */
    public String applyVersion[];
}
