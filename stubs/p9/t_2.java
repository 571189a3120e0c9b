package p9;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Firebase components' LazySet (library-private): providers until the set exists. */
public class t_2<T> {
    public final Set<Provider<T>> a = new HashSet<>();
    public Set<T> b;
}
