package app.core;

public abstract class EmptyHolder4 {
   /**
    * Created once at class load and shared by every user.
    */
   public static final MapSet EMPTY = new MapSet(0);
}
