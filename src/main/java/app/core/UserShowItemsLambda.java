/*
 * Suspend lambda that packs a user, a show item and a list of items into one Triple. invoke binds
 * the three inputs and a continuation to a new instance and runs its body immediately.
 */
package app.core;

import kotlin.Triple;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.spotify.s4p.identity.models.User;

import java.util.List;

public final class UserShowItemsLambda extends SuspendLambda implements Function4 {
    public User user;
    public ShowItem showItem;
    public List items;

    public UserShowItemsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the triple is built.
        kotlin.ResultKt.throwOnFailure(obj);
        return new Triple(this.user, this.showItem, this.items);
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        User user = (User) obj;
        ShowItem showItem = (ShowItem) obj2;
        List list = (List) obj3;
        Continuation continuation = (Continuation) obj4;
        // Each call gets a new instance bound to the caller's continuation, so separate calls
        // never share the stored inputs. The body never suspends, so the Triple is returned
        // directly.
        UserShowItemsLambda userShowItemsLambda = new UserShowItemsLambda(4, continuation);
        userShowItemsLambda.user = user;
        userShowItemsLambda.showItem = showItem;
        userShowItemsLambda.items = list;
        return userShowItemsLambda.invokeSuspend(Unit.INSTANCE);
    }
}
