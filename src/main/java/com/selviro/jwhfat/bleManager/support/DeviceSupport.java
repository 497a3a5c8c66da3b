/*
 * Bundles a device's function, unit and feature capability sets into one serializable object.
 */
package com.selviro.jwhfat.bleManager.support;

import java.io.Serializable;

public class DeviceSupport implements Serializable {
    FunctionSupport functionSupport;
    UnitSupport unitSupport;
    FeatureSupport featureSupport;
    @Override
    public String toString() {
        // Prints the raw fields, so unset parts show as null even though the getters return
        // default objects for them.
        return "DeviceSupport{" +
                "functionSupport=" + functionSupport +
                ", unitSupport=" + unitSupport +
                ", featureSupport=" + featureSupport +
                '}';
    }

    public FunctionSupport getFunctionSupport() {
        // Never returns null. When the field is unset, it returns a fresh all-false
        // FunctionSupport that is not stored, so flags set on it are lost unless it is passed back
        // through the setter.
        return functionSupport == null ? new FunctionSupport() : functionSupport;
    }

    public void setFunctionSupport(FunctionSupport functionSupport) {
        this.functionSupport = functionSupport;
    }

    public UnitSupport getUnitSupport() {
        return unitSupport == null ? new UnitSupport() : unitSupport;
    }

    public void setUnitSupport(UnitSupport unitSupport) {
        this.unitSupport = unitSupport;
    }

    public FeatureSupport getFeatureSupport() {
        return featureSupport == null ? new FeatureSupport() : featureSupport;
    }

    public void setFeatureSupport(FeatureSupport featureSupport) {
        this.featureSupport = featureSupport;
    }
}
