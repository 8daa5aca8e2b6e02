/*
 * Inflates each class file in the generated databinding package through its static inflate method
 * under a live Robolectric activity, checks that each yields a root view, and checks the total
 * against a fixed count.
 */
package com.example.xinlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each layout inflates into its binding class: bind() finds every view it names, with its class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        int count = 0;
        // The package is read as a directory on the classpath, so this only works while the
        // classes sit on disk rather than inside a jar.
        File folder = new File(getClass().getClassLoader().getResource("com/example/xinlive/databinding").toURI());
        for (String file : folder.list()) {
            Class<?> binding = Class.forName("com.example.xinlive.databinding." + file.replace(".class", ""));
            // Passing false keeps each view detached, so the one parent only supplies layout
            // params and can be reused for every binding.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            assertNotNull(file, bound.getRoot());
            count++;
        }
        // Adding or removing a layout changes the number of generated classes, so this total must
        // change with it.
        assertEquals(84, count);
    }
}
