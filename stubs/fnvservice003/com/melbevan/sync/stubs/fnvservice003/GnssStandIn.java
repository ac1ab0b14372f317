package com.melbevan.sync.stubs.fnvservice003;

import android.os.Bundle;
import android.os.RemoteException;

import com.melbevan.sync.fnvservice.gnss.GgaNmeaData;
import com.melbevan.sync.fnvservice.gnss.IGnssBinder;
import com.melbevan.sync.fnvservice.gnss.IGnssNmeaDataListener;
import com.melbevan.sync.fnvservice.gnss.RmcNmeaData;
import com.melbevan.sync.stubs.fnvservice.Listeners;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stands in for the FNV service's GNSS sub-service (IGnssBinder): sends each location pushed to
 * it (LATITUDE, LONGITUDE in degrees and TIME in epoch milliseconds) to the registered NMEA
 * listeners as GGA and RMC data.
 */
public class GnssStandIn extends IGnssBinder.Stub {
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String TIME = "time";

    private final Listeners<IGnssNmeaDataListener> mListeners = new Listeners<>();

    /** Degrees as NMEA writes them: whole degrees, then minutes to four places. */
    private static String nmea(double degrees, String format) {
        double abs = Math.abs(degrees);
        return String.format(Locale.US, format, (int) abs, (abs - (int) abs) * 60);
    }

    private static String utc(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    @Override
    public void pushLocationShiftedData(Bundle shiftedData) throws RemoteException {
        double latitude = shiftedData.getDouble(LATITUDE);
        double longitude = shiftedData.getDouble(LONGITUDE);
        long time = shiftedData.getLong(TIME);
        String lat = nmea(latitude, "%02d%07.4f");
        String latDirection = latitude < 0 ? "S" : "N";
        String lon = nmea(longitude, "%03d%07.4f");
        String lonDirection = longitude < 0 ? "W" : "E";
        GgaNmeaData gga = new GgaNmeaData(utc(time, "HHmmss"), lat, latDirection, lon, lonDirection,
                null, null, null, null, null, null, null, null, null, null);
        RmcNmeaData rmc = new RmcNmeaData(utc(time, "HHmmss"), "A", lat, latDirection, lon, lonDirection,
                null, null, utc(time, "ddMMyy"), null, null, null, null);
        mListeners.call(l -> {
            l.onGnssGgaDataChanged(gga);
            l.onGnssRmcDataChanged(rmc);
        });
    }

    @Override
    public void registerNmeaDataListener(IGnssNmeaDataListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void unregisterNmeaDataListener(IGnssNmeaDataListener listener) {
        mListeners.remove(listener);
    }
}
