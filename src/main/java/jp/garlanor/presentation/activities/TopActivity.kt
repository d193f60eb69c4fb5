/*
 * Top screen from which a user registers, logs in, or connects through Facebook. initView binds
 * the TopViewModel and observes its LiveData events, which drive navigation to Facebook login,
 * home, registration or a static web page. In the Facebook path, connectFacebook starts the SDK
 * login and keeps a CallbackManager that onActivityResult feeds. A successful login then triggers
 * a Graph "me" request. getInfoUser turns its JSON into a User, which goes to
 * viewModel.loginWithFacebook, and a later isLoginSuccess event opens home.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import jp.garlanor.R
import jp.garlanor.data.model.User
import jp.garlanor.databinding.ActivityTopBinding
import jp.garlanor.presentation.activities.login.LoginActivity
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.FirebaseAnalyticsUtil
import jp.garlanor.presentation.viewmodel.top.TopViewModel
import org.json.JSONObject

class TopActivity : BaseActivity<ActivityTopBinding, TopViewModel>() {
    /**
     * Null until connectFacebook creates it, so activity results that arrive before a Facebook
     * connect are not passed to the SDK.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Read permissions requested when the Facebook login starts.
     */
    private val FACEBOOK_READ_PERMISSION = listOf("email", "user_birthday")

    // The permission result is not used
    private val pushNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onNotificationPermissionResult(it) }

    override fun onCreateViewModel() =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(TopViewModel::class.java)

    override fun layoutId() = R.layout.activity_top

    override fun initView() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pushNotificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
        bindingView.viewmodel = viewModel
        // The emitted value is not read here; every emission starts the action.
        viewModel.isConnectFacebook.observe(this) { connectFacebook() }
        viewModel.isLoginSuccess.observe(this) { openHome() }
        viewModel.openRegister.observe(this) { openRegister(it) }
        viewModel.getPointSetting()
        viewModel.openStaticWebView.observe(this) { StaticWebViewActivity.start(this, it) }
        setUpOnClick()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TopActivity::class.java))
        }

        /**
         * Answer to the POST_NOTIFICATIONS request of initView; the result is not used.
         */
        @JvmStatic fun onNotificationPermissionResult(isGranted: Boolean?) {
        }

        /**
         * Register button: starts registration without a Facebook owner.
         */
        @JvmStatic fun onRegisterClicked(activity: TopActivity, view: View?) {
            activity.openRegister(null)
            FirebaseAnalyticsUtil.trackNUConsultationStart()
        }

        /**
         * Login button: opens the login screen.
         */
        @JvmStatic fun onLoginClicked(activity: TopActivity, view: View?) {
            LoginActivity.start(activity)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The SDK delivers its login result through this path, and forwarding it is what makes the
        // callback registered in connectFacebook fire.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun connectFacebook() {
        FacebookSdk.sdkInitialize(this)
        callbackManager = CallbackManager.Factory.create()
        // Clearing the current Facebook session first makes each connect go through a fresh login.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(this, FACEBOOK_READ_PERMISSION)
        // Registering after the login launch still works because the result comes back later via
        // onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                getFacebookUserInfo(loginResult.accessToken)
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }
        })
    }

    private fun getFacebookUserInfo(accessToken: AccessToken) {
        val request =
            GraphRequest.newMeRequest(accessToken) { obj, _ ->
                if (obj != null) {
                    val user = getInfoUser(obj)
                    // If "id" could not be read, an empty string is passed as the id.
                    viewModel.loginWithFacebook(user.anotherSystemId ?: "", user)
                }
            }
        val bundle = Bundle()
        // getInfoUser reads only "id" and "name" from the response.
        bundle.putString("fields", "name, gender, birthday")
        request.parameters = bundle
        request.executeAsync()
    }

    private fun getInfoUser(obj: JSONObject): User {
        val user = User()
        // Fields are read in order, so a missing "id" throws before "name" is read and leaves both
        // unset. The User is still returned.
        try {
            user.anotherSystemId = obj.getString("id")
            user.ownerName = obj.getString("name")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return user
    }

    private fun openHome() {
        MainActivity.start(this)
        finish()
    }

    private fun openMail() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.contact_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_title_mail))
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_body_mail))
        startActivity(intent)
    }

    private fun openRegister(owner: User?) {
        // Only a User that has an ownerName is passed on. Otherwise, for example when the Facebook
        // name could not be read, registration starts with no owner.
        if (owner?.ownerName != null) {
            RegisterActivity.start(this, owner)
        } else {
            RegisterActivity.start(this, null)
        }
        // Zero for both animations shows the register screen without a transition.
        overridePendingTransition(0, 0)
    }

    private fun setUpOnClick() {
        // Clicks go through the companion's static handlers with this activity passed in.
        bindingView.btnRegister.setOnClickListener { onRegisterClicked(this, it) }
        bindingView.btnLogin.setOnClickListener { onLoginClicked(this, it) }
    }
}
