package com.melbevan.sync.stubs.fnvservice;

import com.melbevan.sync.fnvservice.diagnostics.EventInfos;
import com.melbevan.sync.fnvservice.diagnostics.FnvAnalyticsError;
import com.melbevan.sync.fnvservice.diagnostics.FnvAnalyticsStatus;
import com.melbevan.sync.fnvservice.diagnostics.IAnalyticsEvent;
import com.melbevan.sync.fnvservice.diagnostics.IAnalyticsEventBuilder;
import com.melbevan.sync.fnvservice.diagnostics.IDiagnosticsEvent;
import com.melbevan.sync.fnvservice.diagnostics.IDiagnosticsEventBuilder;
import com.melbevan.sync.fnvservice.diagnostics.IDiagnosticsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the FNV service's diagnostics sub-service (IDiagnosticsManager). Its builders
 * collect what is chained on them as "name=value" entries; sending an event keeps the entries in
 * sent and reports it delivered under a new geid. An analytics event needs a category. Builders
 * and events are handed out as a remote service hands them out: without their local interface.
 */
public class DiagnosticsStandIn extends IDiagnosticsManager.Stub {
    public final List<List<String>> sent = new ArrayList<>();

    @Override
    public IAnalyticsEventBuilder getAnalyticsEventBuilder(String category, String action) {
        return category.isEmpty() ? null : new AnalyticsBuilder().with("category=" + category, "action=" + action);
    }

    @Override
    public IDiagnosticsEventBuilder getDiagnosticsEventBuilder(long type) {
        return new DiagnosticsBuilder().with("type=" + type);
    }

    private void deliver(List<String> entries, EventInfos eventInfos) {
        sent.add(entries);
        eventInfos.status = FnvAnalyticsStatus.FNVADELIVERED;
        eventInfos.error = FnvAnalyticsError.FNVAEOK;
        eventInfos.geid = UUID.randomUUID().toString();
    }

    private class AnalyticsBuilder extends IAnalyticsEventBuilder.Stub {
        private final List<String> mEntries = new ArrayList<>();

        private IAnalyticsEventBuilder with(String... entries) {
            mEntries.addAll(List.of(entries));
            return IAnalyticsEventBuilder.Stub.asInterface(new CrossProcessBinder(this));
        }

        private IAnalyticsEventBuilder add(String name, Object value) {
            return with(name + "=" + value);
        }

        @Override
        public IAnalyticsEvent build() {
            List<String> entries = new ArrayList<>(mEntries);
            return IAnalyticsEvent.Stub.asInterface(new CrossProcessBinder(new IAnalyticsEvent.Stub() {
                @Override
                public void send(EventInfos eventInfos) {
                    deliver(entries, eventInfos);
                }
            }));
        }

        @Override
        public IAnalyticsEventBuilder addAttribute(String key, String value) {
            return add(key, value);
        }

        @Override
        public IAnalyticsEventBuilder addSensitiveDataAttribute(String key, String value, byte piiLevel) {
            return add(key, value + "/pii" + piiLevel);
        }

        @Override
        public IAnalyticsEventBuilder addSensitiveDataAttributes(Map attributes, byte piiLevel) {
            return add("attributes", attributes + "/pii" + piiLevel);
        }

        @Override
        public IAnalyticsEventBuilder addAttributes(Map attributes) {
            return add("attributes", attributes);
        }

        @Override
        public IAnalyticsEventBuilder setDescription(String description) {
            return add("description", description);
        }

        @Override
        public IAnalyticsEventBuilder setSeverity(byte severity) {
            return add("severity", severity);
        }

        @Override
        public IAnalyticsEventBuilder setPiiLevel(byte piiLevel) {
            return add("pii", piiLevel);
        }

        @Override
        public IAnalyticsEventBuilder setSensitiveDataLevel(byte sensitiveDataLevel) {
            return add("sd", sensitiveDataLevel);
        }

        @Override
        public IAnalyticsEventBuilder startTimer(String timerId) {
            return add("startTimer", timerId);
        }

        @Override
        public IAnalyticsEventBuilder stopTimer(String timerId) {
            return add("stopTimer", timerId);
        }

        @Override
        public IAnalyticsEventBuilder resetTimer(String timerId) {
            return add("resetTimer", timerId);
        }

        @Override
        public IAnalyticsEventBuilder addLabel(String label) {
            return add("label", label);
        }
    }

    private class DiagnosticsBuilder extends IDiagnosticsEventBuilder.Stub {
        private final List<String> mEntries = new ArrayList<>();

        private IDiagnosticsEventBuilder with(String... entries) {
            mEntries.addAll(List.of(entries));
            return IDiagnosticsEventBuilder.Stub.asInterface(new CrossProcessBinder(this));
        }

        private IDiagnosticsEventBuilder add(String name, Object value) {
            return with(name + "=" + value);
        }

        @Override
        public IDiagnosticsEvent build() {
            List<String> entries = new ArrayList<>(mEntries);
            return IDiagnosticsEvent.Stub.asInterface(new CrossProcessBinder(new IDiagnosticsEvent.Stub() {
                @Override
                public void send(EventInfos eventInfos) {
                    deliver(entries, eventInfos);
                }
            }));
        }

        @Override
        public IDiagnosticsEventBuilder addAttribute(String key, String value, boolean includeInFingerprint) {
            return add(key, value + (includeInFingerprint ? "/fingerprint" : ""));
        }

        @Override
        public IDiagnosticsEventBuilder addAttributes(Map attrs) {
            return add("attributes", attrs);
        }

        @Override
        public IDiagnosticsEventBuilder addLabel(String label) {
            return add("label", label);
        }

        @Override
        public IDiagnosticsEventBuilder addLogSets(List<String> sets) {
            return add("logSets", sets);
        }

        @Override
        public IDiagnosticsEventBuilder addLogs(List<String> logs) {
            return add("logs", logs);
        }

        @Override
        public IDiagnosticsEventBuilder addSensitiveDataAttribute(String key, String value, byte level, boolean includeInFingerprint) {
            return add(key, value + "/pii" + level + (includeInFingerprint ? "/fingerprint" : ""));
        }

        @Override
        public IDiagnosticsEventBuilder addSensitiveDataAttributes(Map attrs, byte level) {
            return add("attributes", attrs + "/pii" + level);
        }

        @Override
        public IDiagnosticsEventBuilder appendTo(String geid) {
            return add("appendTo", geid);
        }

        @Override
        public IDiagnosticsEventBuilder overrideCreatorId(String creatorId) {
            return add("creatorId", creatorId);
        }

        @Override
        public IDiagnosticsEventBuilder resetTimer(String name) {
            return add("resetTimer", name);
        }

        @Override
        public IDiagnosticsEventBuilder setDescription(String description) {
            return add("description", description);
        }

        @Override
        public IDiagnosticsEventBuilder setEventFilter(int filter) {
            return add("filter", filter);
        }

        @Override
        public IDiagnosticsEventBuilder setPiiLevel(byte level) {
            return add("pii", level);
        }

        @Override
        public IDiagnosticsEventBuilder setSensitiveDataLevel(byte level) {
            return add("sd", level);
        }

        @Override
        public IDiagnosticsEventBuilder setSeverity(byte level) {
            return add("severity", level);
        }

        @Override
        public IDiagnosticsEventBuilder startTimer(String name) {
            return add("startTimer", name);
        }

        @Override
        public IDiagnosticsEventBuilder stopTimer(String name) {
            return add("stopTimer", name);
        }
    }
}
