package com.melbevan.sync.stubs.fnvservice;

import android.os.IBinder;
import android.os.IInterface;

import com.melbevan.sync.fnvservice.IFordFnv;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the head unit's FNV service (com.melbevan.sync.fnvservice.FnvService): hands out
 * the sub-service stand-ins served on it, by their FnvConstants name, each behind a process
 * boundary.
 */
public class FnvServiceStandIn extends IFordFnv.Stub {
    private final Map<String, IBinder> mServices = new HashMap<>();

    public <T extends IInterface> T serve(String name, T standIn) {
        mServices.put(name, new CrossProcessBinder(standIn));
        return standIn;
    }

    @Override
    public IBinder getService(String name) {
        return mServices.get(name);
    }
}
