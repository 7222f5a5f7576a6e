package config;

/**
 * ut上报, 播放监控
 */
public class MonitorConfig extends base.BaseConfig {
    /**
     * 开启UT数据上报
     */
    public Boolean utSwitch = true;
    /**
     * UT_tanx_exposure, sdk是否自己实现上报
     */
    public Boolean utTanxExposerSwitch = false;
    /**
     * splash ad view monitor
     */
    public CoverConfig splashMonitor;
    /**
     * feed monitor
     */
    public RatioConfig feedMonitor;
    /**
     * 上传文件次数限制
     */
    public int uploadMaxCount;
}
