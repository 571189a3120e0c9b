package app.measurement.internal;

import java.util.List;

import runtime.Scope;

/** Stand-in for the measurement SDK's named script function that EventLoggerFunction extends. */
public abstract class NamedFunction {
    public final String name;

    public NamedFunction(String name) {
        this.name = name;
    }

    public abstract ScriptValue call(Scope scope, List<ScriptValue> args);
}
