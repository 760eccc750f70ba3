/*
 * Builds a no-argument action from a boolean and a callback. With classId 0 or 1, it calls the
 * Function0 callback only when the flag is true and the callback is non-null. The constructor that
 * takes a Function1 fixes classId at 2, and that action passes the negated flag to its callback,
 * turning it into a toggle.
 */
package it.eltavan.rimusic.ui.components.themed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TitleKt$$ExternalSyntheticLambda0 implements Function0 {
    public final int classId;
    public final boolean flag;
    public final Function callback;

    public TitleKt$$ExternalSyntheticLambda0(
            Function1 callback, boolean flag) {
        this.classId = 2;
        this.callback = callback;
        this.flag = flag;
    }

    public TitleKt$$ExternalSyntheticLambda0(
            boolean flag, Function0 callback, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                if (flag) {
                    Function0 callback = (Function0) this.callback;
                    // A null callback is allowed in cases 0 and 1, and the action then does
                    // nothing.
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (flag) {
                    Function0 callback = (Function0) this.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) callback).invoke(!flag);
                return Unit.INSTANCE;
            }
        }
    }
}
