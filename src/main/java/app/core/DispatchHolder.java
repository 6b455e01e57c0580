package app.core;

import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs a type tag with an untyped target; each method casts target to the class it needs, so only
 * methods matching the constructor used will work. Only onComplete and the two subscribe methods
 * branch on type.
 * The members that need classes no file holds (and the interfaces they implement) stand verbatim in
 * DispatchHolderRest.java (left out); each comes back here when what it names is in.
 */
public final class DispatchHolder implements Predicate {
    public final int type;
    public Object target;

    public DispatchHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean test(Object object) {
        Throwable throwable = (Throwable) object;
        // Retries are allowed while the counter, read before incrementing, is 0 to 3: four passes,
        // then the fifth call sees 4 and stops. The throwable is not consulted.
        return ((AtomicInteger) this.target).getAndIncrement() <= 3;
    }

    public DispatchHolder(int type, boolean bl) {
        this.type = type;
    }

    public DispatchHolder(Combiner5 combiner5) {
        this.type = 9;
        this.target = (Lambda) combiner5;
    }

    public DispatchHolder(int type) {
        this.type = type;
        // Type 20 holds a ThreadLocal for markRcsThreads; every other type starts with an empty
        // Stack for pushRopeLeaf.
        if (type == 20) {
            this.target = new ThreadLocal();
        } else {
            this.target = new Stack();
        }
    }
}
