/*
 * Holds a fixed set of shared instances that differ only by an integer kind. The static block
 * builds one instance per listed kind when the class loads, so every use of a constant such as
 * KIND_3 refers to the same object. Behaviour is chosen by switching on kind. In the code here,
 * kind 28 gets its own toString text and release does nothing for any kind.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.graphics.Color;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.Next;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

/**
 * A single class serves many interfaces, and the kind given at construction picks the branch in
 * apply, init, create and toString. Kinds that a switch does not list take its default branch.
 * The members that need classes no file holds (with the interfaces they implement and SHARED_KS) stand
 * verbatim in Dispatcher2Rest.java (left out); each comes back here when what it names is in.
 */
public final class Dispatcher2 implements Releasable2 {
    /**
     * Kinds 7, 8, 14 and 25 have no constant, but the public constructor can still create
     * instances of them or of any other int.
     */
    public static final Dispatcher2 KIND_0;
    public static final Dispatcher2 KIND_1;
    public static final Dispatcher2 KIND_2;
    public static final Dispatcher2 KIND_3;
    public static final Dispatcher2 KIND_4;
    public static final Dispatcher2 KIND_5;
    public static final Dispatcher2 KIND_6;
    public static final Dispatcher2 KIND_9;
    public static final Dispatcher2 KIND_10;
    public static final Dispatcher2 KIND_11;
    public static final Dispatcher2 KIND_12;
    public static final Dispatcher2 KIND_13;
    public static final Dispatcher2 KIND_15;
    public static final Dispatcher2 KIND_16;
    public static final Dispatcher2 KIND_17;
    public static final Dispatcher2 KIND_18;
    public static final Dispatcher2 KIND_19;
    public static final Dispatcher2 KIND_20;
    public static final Dispatcher2 KIND_21;
    public static final Dispatcher2 KIND_22;
    public static final Dispatcher2 KIND_23;
    public static final Dispatcher2 KIND_24;
    public static final Dispatcher2 KIND_26;
    public static final Dispatcher2 KIND_27;
    public static final Dispatcher2 KIND_28;

    /**
     * Final and set once in the constructor, so an instance's branch in toString cannot change
     * after creation.
     */
    public final int kind;

    static {
        // Runs once, during class initialization, before any constant can be read. Each constant
        // therefore holds a single instance rather than a fresh one per access.
        KIND_0 = new Dispatcher2(0);
        KIND_1 = new Dispatcher2(1);
        KIND_2 = new Dispatcher2(2);
        KIND_3 = new Dispatcher2(3);
        KIND_4 = new Dispatcher2(4);
        KIND_5 = new Dispatcher2(5);
        KIND_6 = new Dispatcher2(6);
        KIND_9 = new Dispatcher2(9);
        KIND_10 = new Dispatcher2(10);
        KIND_11 = new Dispatcher2(11);
        KIND_12 = new Dispatcher2(12);
        KIND_13 = new Dispatcher2(13);
        KIND_15 = new Dispatcher2(15);
        KIND_16 = new Dispatcher2(16);
        KIND_17 = new Dispatcher2(17);
        KIND_18 = new Dispatcher2(18);
        KIND_19 = new Dispatcher2(19);
        KIND_20 = new Dispatcher2(20);
        KIND_21 = new Dispatcher2(21);
        KIND_22 = new Dispatcher2(22);
        KIND_23 = new Dispatcher2(23);
        KIND_24 = new Dispatcher2(24);
        KIND_26 = new Dispatcher2(26);
        KIND_27 = new Dispatcher2(27);
        KIND_28 = new Dispatcher2(28);
    }

    /**
     * No range check, so any int is accepted. A value the switch does not list, such as 99, simply
     * takes its default branch.
     */
    public Dispatcher2(final int kind) {
        this.kind = kind;
    }

    /**
     * Empty for every kind: there is no state to free, so repeated calls are harmless.
     */
    @Override
    public void release() {}

    @Override
    public String toString() {
        // For example, KIND_28 prints as "NeverEqualPolicy". KIND_0 falls to default and yields
        // Object's class name followed by "@" and the hex hash code.
        switch (kind) {
            case 28:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }
}
