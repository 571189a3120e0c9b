package suppliers;

/** Stand-in for the measurement SDK's suppliers: OfInstance holds the instance it is given. */
public class Suppliers {
    public static class OfInstance {
        public final Object instance;

        public OfInstance(Object instance) {
            this.instance = instance;
        }
    }
}
