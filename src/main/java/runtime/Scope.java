/*
 * Plays one of two roles, depending on the constructor: a dependency graph sorted by depth-first
 * visit, or a variable scope chained to a parent with its own bindings, constants and interpreter.
 * In scope mode, reads and updates walk up the parent chain to the nearest scope that binds a
 * name. Evaluation is delegated to the interpreter shared along that chain.
 */
package runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import ads.container.Interpreter;

import pool.ObjectPool;

import collection.KeyedMap;

import app.measurement.internal.StatementList;
import app.measurement.internal.ControlSignal;
import app.measurement.internal.ScriptValue;

public final class Scope
{
    /**
     * Holds the ObjectPool in graph mode and the enclosing Scope in scope mode; a null parent ends
     * the chain.
     */
    public final Object parent;
    
    /**
     * Holds the edge map in graph mode and the interpreter in scope mode; createChild hands the
     * same interpreter down.
     */
    public Object evaluator;
    
    /**
     * Holds the sorted output list in graph mode and the name-to-value map in scope mode, which is
     * the only map that lookups search.
     */
    public Object values;
    
    /**
     * Holds the in-progress set in graph mode and, in scope mode, a map whose keys mark names that
     * assignments leave unchanged.
     */
    public Object constants;
    
    // Used as a dependency graph: pool, edges, sorted result and the set being visited.
    public Scope() {
        this.parent = new ObjectPool<>(10);
        this.evaluator = new KeyedMap<>();
        this.values = new ArrayList<>();
        this.constants = new HashSet<>();
    }
    
    public Scope(final Scope parent, final Interpreter evaluator) {
        this.values = new HashMap<>();
        this.constants = new HashMap<>();
        this.parent = parent;
        this.evaluator = evaluator;
    }
    
    /**
     * Appends o only after all of its dependencies, so edges a to [b] and b to [] produce the list
     * [b, a]. The set holds the nodes on the current path, so meeting one again, as with a to [b]
     * and b to [a], throws. Works only on a graph-built Scope, because evaluator is cast to
     * KeyedMap.
     */
    public final void topologicalVisit(final Object o, final ArrayList list, final HashSet set) {
        if (list.contains(o)) {
            return;
        }
        if (!set.contains(o)) {
            set.add(o);
            final ArrayList list2 = (ArrayList)((KeyedMap)this.evaluator).getOrDefault(o, (Object)null);
            if (list2 != null) {
                for (int i = 0; i < list2.size(); ++i) {
                    this.topologicalVisit(list2.get(i), list, set);
                }
            }
            set.remove(o);
            list.add(o);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }
    
    public final void assign(final String s, final ScriptValue value) {
        // A write to a constant name is silently ignored, and a null value removes the binding.
        // Only this scope is touched.
        if (((Map)this.constants).containsKey((Object)s)) {
            return;
        }
        if (value == null) {
            ((Map)this.values).remove((Object)s);
            return;
        }
        ((Map)this.values).put((Object)s, (Object)value);
    }
    
    public final void assignExisting(String s, final ScriptValue value) {
        Scope scope;
        // Stops at the nearest scope whose values contain s. If no ancestor defines s, the walk
        // stays at this scope, so the write creates a local binding here.
        for (scope = this; !((Map)scope.values).containsKey((Object)s); scope = (Scope) scope.parent) {
            final Scope parent = (Scope) scope.parent;
            if (parent == null || !parent.isDefined(s)) {
                break;
            }
        }
        if (((Map)scope.constants).containsKey((Object)s)) {
            return;
        }
        if (value == null) {
            ((Map)scope.values).remove((Object)s);
            return;
        }
        ((Map)scope.values).put((Object)s, (Object)value);
    }
    
    public final Scope createChild() {
        return new Scope(this, (Interpreter)this.evaluator);
    }
    
    public final ScriptValue evaluate(final ScriptValue value) {
        return ((Interpreter)this.evaluator).evaluate(this, value);
    }
    
    /**
     * Returns UNDEFINED for an empty list. Otherwise it returns the last result, or the first
     * ControlSignal, which skips the remaining statements.
     */
    public final ScriptValue evaluateSequence(final StatementList statements) {
        ScriptValue result = ScriptValue.UNDEFINED;
        final Iterator<Integer> iterator = statements.indices();
        while (iterator.hasNext()) {
            result = ((Interpreter)this.evaluator).evaluate(this, statements.statementAt((int)iterator.next()));
            if (result instanceof ControlSignal) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Checks values maps only, walking up to the root of the chain.
     */
    public final boolean isDefined(final String s) {
        Scope scope;
        for (scope = this; !((Map)scope.values).containsKey((Object)s); scope = (Scope) scope.parent) {
            if (scope.parent == null) {
                return false;
            }
        }
        return true;
    }
    
    public final ScriptValue lookup(final String s) {
        Scope scope2;
        // scope moves to the parent and is checked for null before scope2 follows it. The first
        // scope holding s supplies the value, and a name found nowhere throws
        // IllegalArgumentException.
        for (Scope scope = scope2 = this; !((Map)scope2.values).containsKey((Object)s); scope2 = (Scope) scope2.parent) {
            scope = (Scope) scope.parent;
            if (scope == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", s));
            }
        }
        return (ScriptValue)((Map)scope2.values).get((Object)s);
    }
}
