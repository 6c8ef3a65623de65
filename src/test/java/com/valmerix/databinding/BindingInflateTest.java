/*
 * Scans the compiled binding classes on disk and calls each public static inflate method whose
 * first parameter is a LayoutInflater, failing with a list of every call that throws. Reflection
 * chooses the arguments from the parameter shape and uses a RecyclerView with a layout manager as
 * the parent. Failures are collected by method name unless the KNOWN map excuses that name. The
 * result is compared with the empty string, so one failing run shows every failure at once.
 */
package com.valmerix.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every binding that inflates its own layout (each static inflate... taking a LayoutInflater, and
 * maybe a parent and attach flag) finds each view it looks up, with the type it casts it to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /** Inflate methods that fail for reasons outside the layouts mended here: method -> reason. */
    private static final Map<String, String> KNOWN = new TreeMap<>();

    static {
        // Keys must match the simple class name plus method name built below, without the
        // parameter count, so one entry excuses every overload of that name.
        KNOWN.put("ActivityHomeBinding.inflate", "activity_home is shaped after HomeActivity's own lookups"
                + " (infinity3 is the RelativeLayout ad card); the generated bind() reads it as the feedback card");
        KNOWN.put("ActivityTestBinding.inflate", "the binding casts gridView to a RecyclerView, while TestActivity"
                + " (which sets activity_test itself) finds it as the ExpandableHeightGridView the layout holds");
    }

    @Test
    public void everyBindingInflates() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        Map<String, String> failed = new TreeMap<>();
        // The path is relative to the working directory; list() returns null when the directory
        // does not exist, and the loop would then throw.
        for (String file : new File("target/classes/com/valmerix/databinding").list()) {
            // Skips nested and anonymous classes, whose compiled file names contain a $.
            if (!file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            Class<?> binding = Class.forName("com.valmerix.databinding." + file.replace(".class", ""));
            // getMethods() lists only public methods, inherited ones included; the static and name
            // checks below narrow them to the inflate factories.
            for (Method inflate : binding.getMethods()) {
                Class<?>[] types = inflate.getParameterTypes();
                if (!Modifier.isStatic(inflate.getModifiers()) || !inflate.getName().startsWith("inflate")
                        || types.length == 0 || types[0] != LayoutInflater.class) {
                    continue;
                }
                // Item bindings take the RecyclerView they are inflated for as their parent.
                RecyclerView parent = new RecyclerView(activity);
                parent.setLayoutManager(new LinearLayoutManager(activity));
                Object[] args;
                // The two-argument shape accepts any parameter type a RecyclerView can be passed
                // as, such as ViewGroup. The three-argument shape must be exactly ViewGroup and
                // boolean, and false inflates the view without adding it to the parent; any other
                // shape is skipped.
                if (types.length == 1) {
                    args = new Object[] {inflater};
                } else if (types.length == 2 && types[1].isAssignableFrom(RecyclerView.class)) {
                    args = new Object[] {inflater, parent};
                } else if (types.length == 3 && types[1] == ViewGroup.class && types[2] == boolean.class) {
                    args = new Object[] {inflater, parent, false};
                } else {
                    continue;
                }
                String name = binding.getSimpleName() + "." + inflate.getName();
                try {
                    // The receiver is null because the method is static. Only
                    // InvocationTargetException, which wraps what inflate itself threw, is caught,
                    // so any other reflection error fails the test at once.
                    inflate.invoke(null, args);
                } catch (InvocationTargetException e) {
                    if (!KNOWN.containsKey(name)) {
                        // The parameter count is appended so that overloads show up separately,
                        // and the cause rather than the wrapper records the real exception.
                        failed.put(name + "(" + types.length + ")", String.valueOf(e.getCause()));
                    }
                }
            }
        }
        assertEquals("", String.join("\n", failed.entrySet().stream().map(String::valueOf).toArray(String[]::new)));
    }
}
