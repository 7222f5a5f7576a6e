package com.bytedance.applog.exposure;

/**
 * Stand-in for AppLog's exposure parameter type; nothing reads its members.
 */
public class ViewExposureParam {
}
