/*
 * Suspend lambda that opens a named transaction on the owner's database, passes it to block and
 * returns block's result. invoke creates a fresh copy bound to the given continuation and runs it.
 * invokeSuspend closes the transaction whether block returns or throws.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TransactionBlock extends SuspendLambda implements Function1 {
    public final Function1 block;
    public final String name;
    public final DatabaseHolder owner;

    public TransactionBlock(DatabaseHolder databaseHolder, String str, Function1 function1, Continuation continuation) {
        super(1, continuation);
        this.owner = databaseHolder;
        this.name = str;
        this.block = function1;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        String str = this.name;
        TransactionBlock transactionInternal = new TransactionBlock(this.owner, str, this.block, continuation);
        return transactionInternal;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TransactionBlock) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result from an earlier step is rethrown before any transaction is opened.
        ResultKt.throwOnFailure(obj);
        SqlCursor transaction = this.owner.database.openTransaction(this.name);
        Function1 function1 = this.block;
        Object invoke;
        try {
            invoke = function1.invoke(transaction);
        } catch (Throwable e) {
            try {
                // Rethrowing inside try lets finally close the transaction together with e before
                // the exception leaves.
                throw e;
            } finally {
                UiUtils2.closeQuietly(transaction, e);
            }
        }
        // On success the transaction is closed with no cause, before block's result is returned.
        UiUtils2.closeQuietly(transaction, null);
        return invoke;
    }
}
