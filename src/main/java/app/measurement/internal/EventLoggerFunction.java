/*
 * Script-callable function that appends an Event to an EventLog. It evaluates its three arguments
 * and turns an object argument into a parameter map. Each parameter is merged with the value under
 * the same key on the log's current event before the event is added.
 */
package app.measurement.internal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ads.EventLog;

public final class EventLoggerFunction extends NamedFunction {
    public final EventLog logger;

    // Arguments: event name, timestamp, optional parameter object.
    @Override
    public final ScriptValue call(runtime.Scope scope, List<ScriptValue> args) {
        FunctionUtils.checkArgCount(this.name, 3, args);
        String eventName = scope.evaluate(args.get(0)).stringValue();
        // The timestamp arrives as a double and passes through toInteger before the cast to long.
        long timestamp = (long)FunctionUtils.toInteger(scope.evaluate(args.get(1)).doubleValue());
        ScriptValue paramsValue = scope.evaluate(args.get(2));
        Map<String, Object> params;
        if (paramsValue instanceof ObjectValue) {
            params = FunctionUtils.toMap((ObjectValue)paramsValue);
        } else {
            // A non-object third argument, such as undefined, gives an event with no parameters.
            params = new HashMap<>();
        }

        EventLog log = this.logger;
        Objects.requireNonNull(log);
        HashMap<String, Object> mergedParams = new HashMap<>();
        // Only keys passed in this call are merged, so parameters found only on the current event
        // are not carried into the new event.
        for (String key : params.keySet()) {
            mergedParams.put(key, Event.mergeParam(key, ((Event) log.currentEvent).getParam(key), params.get(key)));
        }
        ((List) log.events).add(new Event(eventName, timestamp, mergedParams));
        return ScriptValue.UNDEFINED;
    }

    public EventLoggerFunction(EventLog logger) {
        super("internal.eventLogger");
        this.logger = logger;
    }
}
