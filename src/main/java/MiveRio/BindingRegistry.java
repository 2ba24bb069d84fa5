/*
 * Static helpers that build strings by appending values onto a new or caller-supplied
 * StringBuilder, plus a few small utilities: a linear remap of a float, an error logger, a
 * two-entry map filler and a resource closer that routes failures through an unchecked rethrow.
 * The class holds no state, so each method depends only on its arguments. Methods named start
 * return the open builder for further appends, while join, concat and finish methods return the
 * final String.
 */
package MiveRio;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.internal.c;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Abstract and made only of static members, so its methods are called on the class itself.
 */
public abstract class BindingRegistry {
    /**
     * Appends the four strings in argument order onto the caller's builder and returns nothing, so
     * the caller keeps sb and reads the text later; a null argument is appended as "null".
     */
    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * A null str throws NullPointerException from the StringBuilder(String) constructor, while a
     * null str2 is appended as "null".
     */
    public static String joinTwo(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Shifts by f2, scales by f3, then offsets by f4: for f = 5, f2 = 1, f3 = 2, f4 = 10 the
     * result is (5 - 1) * 2 + 10 = 18.
     */
    public static float mapRange(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * The prefix str is listed second but written first, so joinLong(42, "id=") gives "id=42".
     */
    public static String joinLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static Object lookup(String str) {
        return c.a().a(str).a();
    }

    /**
     * Returns the whole accumulated text, so anything already in sb comes before the int and str.
     */
    public static String finishWithInt(int i, String str, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Ends a message with the RecyclerView's exceptionLabel() text, after whatever sb already
     * holds.
     */
    public static String finishWithExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static String joinInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Places the int between the two strings: joinIntBetween(3, "[", "]") gives "[3]".
     */
    public static String joinIntBetween(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String joinFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String finishWithIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The long is appended before str even though str comes first in the parameters.
     */
    public static String finishWithLong(StringBuilder sb, String str, long j) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String finishWithTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String joinObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String joinFile(String str, File file) {
        return new StringBuilder(str).append(file).toString();
    }

    public static StringBuilder startTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder startWithLong(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static StringBuilder start(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder startThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder startFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Interleaves as str, i, str2, i2, str3: with i = 2, i2 = 5 and "(", ",", ")" the builder
     * holds "(2,5)".
     */
    public static StringBuilder startWithTwoInts(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder startWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    /**
     * str2 is the log tag and the message is str plus the exception's toString(); the stack trace
     * is not passed to Log.e.
     */
    public static void logError(String str, Exception exc, String str2) {
        Log.e(str2, new StringBuilder(str).append(exc).toString());
    }

    /**
     * Both ints are boxed to Integer; if str and str2 are equal the second put wins and the key
     * maps to i2.
     */
    public static void putTwo(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }

    public static String joinThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String joinFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * Any Throwable raised inside, including a checked exception from close() and the
     * IllegalArgumentException for an unmatched argument such as null, goes to sneakyThrow and
     * reaches the caller unwrapped and undeclared.
     */
    public static void closeResource(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        int i = 0;
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (i == 0) {
                                    executorService.shutdownNow();
                                    i = 1;
                                }
                            }
                        }
                        if (i != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else {
                // Reached when no type check matches, including a null argument; the catch below
                // rethrows it unchanged.
                throw new IllegalArgumentException();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // 不经声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and th itself is
        // thrown; the RuntimeException return type only lets callers write throw sneakyThrow(th)
        // so the compiler sees that path end.
        throw (T) th;
    }
}
