/*
 * Tests Scope in two roles. As a dependency graph, topologicalVisit lists each node after the
 * nodes it depends on and throws on a cycle. As a chain of variable scopes, lookups fall back to
 * the parent, assignExisting writes where a name already lives, and constants resist reassignment.
 */
package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.measurement.internal.ScriptValue;

import collection.KeyedMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

public class ScopeTest {
    @Test
    @SuppressWarnings("unchecked")
    public void graphVisitPutsDependenciesFirstAndRejectsCycles() {
        Scope graph = new Scope();
        // The evaluator field is used as the edge map, from each node to the list of nodes it
        // depends on.
        KeyedMap<Object, ArrayList<Object>> edges = (KeyedMap<Object, ArrayList<Object>>) graph.evaluator;
        edges.put("a", new ArrayList<>(Arrays.asList("b", "c")));
        edges.put("b", new ArrayList<>(Arrays.asList("c")));
        ArrayList<Object> order = new ArrayList<>();
        graph.topologicalVisit("a", order, new HashSet<>());
        // a depends on b and c, and b depends on c. c comes out first, then b, then a, and c
        // appears only once although both a and b reach it.
        assertEquals(Arrays.asList("c", "b", "a"), order);

        // Adding an edge from c to a closes the loop a to b to c to a.
        edges.put("c", new ArrayList<>(Arrays.asList("a")));
        RuntimeException cycle = assertThrows(RuntimeException.class,
                () -> graph.topologicalVisit("a", new ArrayList<>(), new HashSet<>()));
        assertEquals("This graph contains cyclic dependencies", cycle.getMessage());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lookupsReadThroughParentsAndWritesKeepConstants() {
        Scope root = new Scope(null, null);
        Scope child = root.createChild();
        ScriptValue outer = new ScriptValue();
        ScriptValue inner = new ScriptValue();
        root.assign("x", outer);
        assertSame(outer, child.lookup("x"));
        child.assign("x", inner);
        assertSame(inner, child.lookup("x"));
        // Assigning null in the child removes its own x from view, so the lookup falls back to the
        // root's value again.
        child.assign("x", null);
        assertSame(outer, child.lookup("x"));

        // assignExisting finds x in the root and overwrites it there. For y, which is defined
        // nowhere, it defines it in the child only.
        child.assignExisting("x", inner);
        assertSame(inner, root.lookup("x"));
        child.assignExisting("y", outer);
        assertTrue(child.isDefined("y"));
        assertFalse(root.isDefined("y"));

        ((HashMap<Object, Object>) root.constants).put("x", outer);
        root.assign("x", outer);
        assertSame(inner, root.lookup("x"));
        // A name missing from the whole chain throws IllegalArgumentException.
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class, () -> child.lookup("z"));
        assertEquals("z is not defined", unknown.getMessage());
    }
}
