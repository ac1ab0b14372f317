package com.melbevan.sync.stubs.fnvservice;

import com.melbevan.sync.fnvservice.bezel.EcgBezelDiagnosticData;
import com.melbevan.sync.fnvservice.bezel.IBezelManager;
import com.melbevan.sync.fnvservice.bezel.TcuBezelDiagnosticData;

/**
 * Stands in for the FNV service's bezel diagnostics sub-service (IBezelManager): returns the ECG
 * and TCU data set on it.
 */
public class BezelStandIn extends IBezelManager.Stub {
    public EcgBezelDiagnosticData ecg;
    public TcuBezelDiagnosticData tcu;

    @Override
    public EcgBezelDiagnosticData getEcgInfoBean() {
        return ecg;
    }

    @Override
    public TcuBezelDiagnosticData getTcuInfoBean() {
        return tcu;
    }
}
