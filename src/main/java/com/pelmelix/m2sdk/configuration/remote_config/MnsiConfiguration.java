/*
 * Models a configuration whose four values are fixed at 6, 5, 1 and 3, so equality, hashing and
 * the text form depend only on the type.
 */
package com.pelmelix.m2sdk.configuration.remote_config;

/**
 * All values are fixed, so every instance equals every other one.
 */
public final class MnsiConfiguration {

    /**
     * Returns false only for null or an object of another type; each later check compares a
     * constant with itself and passes, so any two instances are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        Integer dbDiffRequired = 1;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MnsiConfiguration)) {
            return false;
        }
        Integer obsoleteTimeLimit = 6;
        if (!obsoleteTimeLimit.equals(6)) {
            return false;
        }
        if (!Integer.valueOf(5).equals(5)) {
            return false;
        }
        if (!dbDiffRequired.equals(dbDiffRequired)) {
            return false;
        }
        if (!Integer.valueOf(3).equals(3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds 6, 5, 1 and 3 with factor 31: ((6·31+5)·31+1)·31+3 = 183585, the same for every
        // instance, which keeps it consistent with equals.
        int hashCode = Integer.valueOf(6).hashCode() * 31;
        int hashCode2 = (hashCode + Integer.valueOf(5).hashCode()) * 31;
        int hashCode3 = (hashCode2 + Integer.valueOf(1).hashCode()) * 31;
        return hashCode3 + Integer.valueOf(3).hashCode();
    }

    @Override
    public final String toString() {
        Integer obsoleteTimeLimit = 6;
        Integer distanceDiffRequired = 5;
        Integer dbDiffRequired = 1;
        Integer timestampDiffRequired = 3;
        return "MNSIConfiguration(obsolete_time_limit=" + obsoleteTimeLimit + ", distance_diff_required=" + distanceDiffRequired + ", db_diff_required=" + dbDiffRequired + ", timestamp_diff_required=" + timestampDiffRequired + ")";
    }
}
