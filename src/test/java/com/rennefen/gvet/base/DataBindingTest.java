/*
 * Checks the login screen's generated data bindings. Inflating the layout through DataBindingUtil
 * gives the Impl class with its view fields set, and the included password form is bound
 * separately. A LoginActivityViewModel set on the binding receives the text typed into the form
 * and switches which included form is visible. Both tests inflate through the same helper.
 */
package com.rennefen.gvet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rennefen.gvet.R;
import com.rennefen.gvet.databinding.ActivityLoginBinding;
import com.rennefen.gvet.databinding.ActivityLoginBindingImpl;
import com.rennefen.gvet.databinding.FragmentPasswordLoginBinding;
import com.rennefen.gvet.databinding.FragmentPasswordLoginBindingImpl;
import com.rennefen.gvet.ui.state.LoginActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts inflate through DataBindingUtil to the generated bindings, which map and bind their views. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private ActivityLoginBinding inflateLogin() {
        // Wrapping the application in AppTheme lets the layout's themed attributes resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // With no parent and no attach, the binding's root stands alone.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
    }

    @Test
    public void loginLayoutInflatesToItsBindingImplWithViewsMapped() {
        ActivityLoginBinding binding = inflateLogin();

        assertEquals(ActivityLoginBindingImpl.class, binding.getClass());
        assertNotNull(binding.loginBtn);
        assertNotNull(binding.agreementSelect);
        assertNotNull(binding.llPasswordLogin);
        assertNotNull(binding.tvPhone);
        assertEquals(R.id.fragment_container, binding.fragmentContainer.getId());
        // the included password form has its own binding, found from its root view
        FragmentPasswordLoginBinding form = DataBindingUtil.getBinding(binding.fragmentContainer.getChildAt(0));
        assertEquals(FragmentPasswordLoginBindingImpl.class, form.getClass());
        assertNotNull(form.pwdInput);
        assertNotNull(form.moblieInput);
    }

    @Test
    public void boundViewModelDrivesViewsBothWays() {
        ActivityLoginBinding binding = inflateLogin();
        LoginActivityViewModel model = new LoginActivityViewModel();
        binding.setLoginViewModel(model);
        // Applies the new variable at once instead of on the next frame, so the views reflect the
        // model before the checks.
        binding.executePendingBindings();
        FragmentPasswordLoginBinding form = DataBindingUtil.getBinding(binding.fragmentContainer.getChildAt(0));

        // typing in the included form reaches the view model (two-way binding)
        form.pwdInput.setText("Vet12345");
        assertEquals("Vet12345", model.pwd.get());

        // the login type switches the forms' visibility
        assertEquals(View.VISIBLE, form.getRoot().getVisibility());
        model.isPasswordLoginType.set(false);
        // The visibility change stays pending until the bindings are executed again.
        binding.executePendingBindings();
        assertEquals(View.GONE, form.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.fragmentContainer.getChildAt(1).getVisibility());
    }
}
