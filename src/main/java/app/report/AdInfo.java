/*
 * Plain data holders for one ad: AdRecord links an AdSlot, a source id and a Creative, and the
 * Creative carries its TemplateConf. Every field is public and assigned directly, and each getter
 * just returns its field.
 */
package app.report;

/**
 * The ad that a report is about: its slot, its source and its creative.
 */
public class AdInfo {

    /**
     * No constructor sets these fields, so a fresh record answers null from each getter until the
     * fields are assigned.
     */
    public static class AdRecord {
        public AdSlot adSlot;
        public String sourceId;
        public Creative creative;

        public AdSlot getAdSlot() {
            return adSlot;
        }

        public String getSourceId() {
            return sourceId;
        }

        public Creative getCreative() {
            return creative;
        }
    }

    public static class AdSlot {
        public String pid;

        public String getPid() {
            return pid;
        }
    }

    public static class Creative {
        public String creativeId;
        public String templateId;
        public String sessionId;
        /**
         * May be null, so check it before calling getPidStyleId().
         */
        public TemplateConf templateConf;

        public String getCreativeId() {
            return creativeId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public TemplateConf getTemplateConf() {
            return templateConf;
        }
    }

    public static class TemplateConf {
        public String pidStyleId;

        public String getPidStyleId() {
            return pidStyleId;
        }
    }
}
