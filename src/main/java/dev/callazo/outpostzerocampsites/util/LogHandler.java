/*
 * Wraps one Log4j logger named after the mod id and prefixes every message with the mod version
 * and a build tag. Debug output is gated per category by OpzcDefaults flags. The class can attach
 * a file appender that passes only events carrying its markers, but both switches that decide this
 * return false. As a result, messages go to the standard logger unmarked and initModFileLogging
 * returns at once.
 */
package dev.callazo.outpostzerocampsites.util;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;

import net.neoforged.fml.ModList;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.filter.AbstractFilter;
import org.apache.logging.log4j.core.layout.PatternLayout;

public final class LogHandler {
    private static final String MOD_ID = "outpostzerocampsites";
    private static final Logger LOGGER = LogManager.getLogger(MOD_ID);
    private static final String BUILD_TAG = "P260927_release_103";
    /**
     * Read once when the class initializes. If no container with this id is found, the prefix
     * shows "?" as the version.
     */
    private static final String VERSION = ModList.get()
            .getModContainerById(MOD_ID)
            .map(container -> container.getModInfo().getVersion().toString())
            .orElse("?");
    private static final String LOG_FILE = "logs/" + MOD_ID + ".log";
    private static final String FILE_APPENDER = "OPZC_FILE";
    private static final Marker GENERAL_FILE_MARKER = MarkerManager.getMarker("OPZC_GENERAL_FILE");
    private static final Marker DEBUG_FILE_MARKER = MarkerManager.getMarker("OPZC_DEBUG_FILE");

    private LogHandler() {
    }

    /**
     * Each constant maps to one flag in enabled(). That switch has no default, so a new constant
     * does not compile until it gets a case there.
     */
    public enum DebugCat {
        GENERAL,
        CONFIG,
        TEMPLATE,
        VALIDATION,
        PLACEMENT,
        WORLDGEN,
        FISHING,
        BEAR_TRAPS
    }

    private static String prefix() {
        return "[OPZC v" + VERSION + " @" + BUILD_TAG + "]";
    }

    public static void initModFileLogging() {
        if (!shouldCreateFileLogger()) {
            return;
        }

        try {
            // The cast assumes the Log4j core backend. Any failure, a ClassCastException included,
            // reaches the catch below and only logs a warning.
            LoggerContext context = (LoggerContext) LogManager.getContext(false);
            Configuration configuration = context.getConfiguration();

            // An appender already registered under this name means setup has already run, so the
            // repeated calls from info, warn and error return here.
            if (configuration.getAppender(FILE_APPENDER) != null) {
                return;
            }

            PatternLayout layout = PatternLayout.newBuilder()
                    .setConfiguration(configuration)
                    .setPattern("%d{yyyy-MM-dd HH:mm:ss.SSS} [%t/%level] [%c] %msg%n")
                    .build();

            // setAppend(false) truncates the file when the appender starts, so each run begins
            // with an empty log.
            FileAppender appender = FileAppender.newBuilder()
                    .setName(FILE_APPENDER)
                    .setFileName(LOG_FILE)
                    .setLayout(layout)
                    .setAppend(false)
                    .setConfiguration(configuration)
                    .setFilter(new OpzcFileFilter())
                    .build();

            appender.start();
            configuration.addAppender(appender);

            // The logger config is kept additive, whether newly created at DEBUG or already
            // present, so events still reach the parent loggers' appenders as well as the file.
            LoggerConfig loggerConfig = configuration.getLoggers().get(MOD_ID);
            if (loggerConfig == null) {
                loggerConfig = new LoggerConfig(MOD_ID, Level.DEBUG, true);
                configuration.addLogger(MOD_ID, loggerConfig);
            } else {
                loggerConfig.setAdditive(true);
            }

            // A null level and filter leave the gating to the appender's own filter. updateLoggers
            // makes live loggers use the changed configuration.
            loggerConfig.addAppender(appender, null, null);
            context.updateLoggers();
        } catch (Throwable t) {
            LOGGER.warn("{} Failed to configure mod file logger ({})", prefix(), LOG_FILE, t);
        }
    }

    private static boolean enabled(DebugCat category) {
        return switch (category) {
            case GENERAL -> OpzcDefaults.DBG_GENERAL;
            case CONFIG -> OpzcDefaults.DBG_CONFIG;
            case TEMPLATE -> OpzcDefaults.DBG_TEMPLATE;
            case VALIDATION -> OpzcDefaults.DBG_VALIDATION;
            case PLACEMENT -> OpzcDefaults.DBG_PLACEMENT;
            case WORLDGEN -> OpzcDefaults.DBG_WORLDGEN;
            case FISHING -> OpzcDefaults.DBG_FISHING;
            case BEAR_TRAPS -> OpzcDefaults.DBG_BEAR_TRAPS;
        };
    }

    private static boolean shouldCreateFileLogger() {
        return false;
    }

    private static boolean shouldWriteDebugToFile() {
        return false;
    }

    private static void log(boolean info, Marker marker, String message) {
        if (!info) {
            if (marker != null) {
                LOGGER.debug(marker, message);
            } else {
                LOGGER.debug(message);
            }
            return;
        }
        if (marker != null) {
            LOGGER.info(marker, message);
        } else {
            LOGGER.info(message);
        }
    }

    /**
     * When file logging is on, info, warn and error make sure the appender exists and mark the
     * event so the filter lets it through.
     */
    public static void info(String message) {
        String composed = prefix() + " " + message;
        if (shouldCreateFileLogger()) {
            initModFileLogging();
            LOGGER.info(GENERAL_FILE_MARKER, composed);
        } else {
            LOGGER.info(composed);
        }
    }

    public static void dbg(DebugCat category, String message) {
        if (!enabled(category)) {
            return;
        }

        Marker marker = null;
        if (shouldWriteDebugToFile()) {
            initModFileLogging();
            marker = DEBUG_FILE_MARKER;
        }
        log(false, marker, prefix() + "[" + category.name() + "] " + message);
    }

    public static void warn(String message) {
        String composed = prefix() + " " + message;
        if (shouldCreateFileLogger()) {
            initModFileLogging();
            LOGGER.warn(GENERAL_FILE_MARKER, composed);
        } else {
            LOGGER.warn(composed);
        }
    }

    public static void error(String message, Throwable throwable) {
        String composed = prefix() + " " + message;
        if (shouldCreateFileLogger()) {
            initModFileLogging();
            LOGGER.error(GENERAL_FILE_MARKER, composed, throwable);
        } else {
            LOGGER.error(composed, throwable);
        }
    }

    /**
     * Passes only events carrying one of this class's markers, and only while the matching switch
     * is on. It returns NEUTRAL, not ACCEPT, so later filters still decide. Unmarked events are
     * denied, which keeps the shared logger's other output out of the file.
     */
    private static final class OpzcFileFilter extends AbstractFilter {
        @Override
        public Result filter(LogEvent event) {
            if (event == null || event.getMarker() == null) {
                return Result.DENY;
            }

            Marker marker = event.getMarker();
            if (marker.isInstanceOf(GENERAL_FILE_MARKER)) {
                return shouldCreateFileLogger() ? Result.NEUTRAL : Result.DENY;
            }
            if (marker.isInstanceOf(DEBUG_FILE_MARKER)) {
                return shouldWriteDebugToFile() ? Result.NEUTRAL : Result.DENY;
            }
            return Result.DENY;
        }
    }
}
