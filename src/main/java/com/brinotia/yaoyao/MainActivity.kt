/*
 * Hosts four tab fragments behind a bottom bar and switches between them by hiding and showing, so
 * each fragment is built once in viewInit and keeps its state. One tab index is shared by
 * mRadioButtons, mDrawables and mFragments, so these three lists must stay in the same order.
 * Opening the history tab is gated on pro status, which is refreshed on resume and raised by
 * Purchases customer-info updates. While the activity is resumed it listens for reachable wear
 * capability changes and sends "/hello" to each nearby connected node. Font scale is pinned to 1,
 * and a recreation with saved state calls YYExceptionHandler.restartApp instead of rebuilding the
 * screen.
 */
package com.brinotia.yaoyao

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.Wearable
import com.google.firebase.messaging.FirebaseMessaging
import com.brinotia.share.api.YYServiceApi
import com.brinotia.yaoyao.base.ProStatus
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment
import com.brinotia.yaoyao.ui.ranking.YYClubFragment
import com.brinotia.yaoyao.ui.setting.YYSettingFragment
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener

import dagger.android.support.DaggerAppCompatActivity

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class MainActivity :
    DaggerAppCompatActivity(),
    CapabilityClient.OnCapabilityChangedListener,
    MessageClient.OnMessageReceivedListener,
    UpdatedCustomerInfoListener{

    @Inject
    lateinit var apiService:YYServiceApi

    private val TAG = "MainActivity"
    private lateinit var capabilityClient: CapabilityClient
    private lateinit var nodeClient: NodeClient
    private lateinit var mRadioGroup: LinearLayout
    private var mSelectTab: Int = 0

    private var wearNode: Node? = null

    /**
     * Row i holds the inactive [0] and active [1] icon for tab i, and setTab indexes it with the
     * same tab number used for mRadioButtons and mFragments.
     */
    private val mDrawables :Array<Array<Int>> = arrayOf(
        arrayOf(R.drawable.hone, R.drawable.hone_active),
        arrayOf(R.drawable.trainingdata, R.drawable.trainingdata_active),
        arrayOf(R.drawable.ico_club, R.drawable.ico_club_active),
        arrayOf(R.drawable.setting, R.drawable.setting_active)
    )

    /**
     * Tab view ids in tab order; onBottomClick turns a clicked view into a tab index with indexOf
     * on this list.
     */
    private val mRadioButtons =	arrayListOf(R.id.first_rb
        , R.id.history_rb
        , R.id.ranking_rb
        , R.id.setting_rb)

    /**
     * Pairs a fragment with the tag it is added under in the fragment manager.
     */
    class YYFirstEntity(var fragment:Fragment,var tag:String)
    private val mFragments = ArrayList<YYFirstEntity>()

    /**
     * Null until the first switch; switchFragment uses it to decide whether anything must be
     * hidden.
     */
    private var mCurrentFragment:Fragment? = null

    /**
     * Gets the connected nodes, then sends "/hello" to each nearby one in turn, awaiting each
     * send. A failure ends the loop, so later nodes get nothing. Cancellation is swallowed
     * silently, and any other error is only logged.
     */
    private suspend fun checkPairDeviceHasApp(){
        Log.d(TAG,">>> checkPairDeviceHasApp()" )
        try{
            val nodes = Wearable.getNodeClient(this).connectedNodes.await()
            nodes.forEach {
                node ->
                if(node.isNearby){
                    val client = Wearable.getMessageClient(this)
                    val task = client.sendMessage(node.id, "/hello", "world".toByteArray())
                    task.await()
                }
            }
        }catch(cancellationException:CancellationException){

        }catch (throwable:Throwable){
            Log.d(TAG,">>> !!!!Capability request failed to return any results."+throwable.message)
        }
    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        Log.d(TAG,">>> onCapabilityChanged(): $capabilityInfo" )
        // Keeps only the first reachable node, and an empty node set resets wearNode to null.
        wearNode = capabilityInfo.nodes.firstOrNull()
        wearNode?.let {
            println(">>> wearNode is connected")
        }
    }


    /**
     * The first visit to a fragment adds it to content_layout, and later visits only show it. The
     * previous fragment is hidden rather than removed, so it keeps its views and state.
     * commitAllowingStateLoss lets the commit go through even after state is saved.
     */
    private fun switchFragment(targetFragment: Fragment, tag:String) {
        if (mCurrentFragment == targetFragment) return

        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (mCurrentFragment != null) {
            if (!targetFragment.isAdded) { // 判断此Fragment是否已经添加到FragmentTransaction事务中
                transaction.hide(mCurrentFragment!!)
                    .add(R.id.content_layout, targetFragment,tag)
                    .commitAllowingStateLoss()
            } else {
                transaction.hide(mCurrentFragment!!).show(targetFragment).commitAllowingStateLoss()
            }
        } else {
            if (!targetFragment.isAdded) {
                transaction.add(R.id.content_layout, targetFragment, tag)
                    .commitAllowingStateLoss()
            } else { // 如果此Fragment已经被添加到FragmentTransaction事务中的话
                // 就显示此Fragment
                transaction.show(targetFragment).commitAllowingStateLoss()
            }
        }
        // Recording the shown fragment is needed both for the early return on a repeat switch and
        // for hiding it on the next switch.
        mCurrentFragment = targetFragment // 并将此Fragment作为当前显示的Fragment
    }



    override fun onMessageReceived(messageEvent: MessageEvent) {

    }

    override fun onResume() {
        super.onResume()
        loadHWSwitch()
        // Pro status is reloaded each time the activity comes to the front, so the history-tab
        // gate sees a fresh value.
        BuyActivity.loadProStatus()

        // The listener is added here and removed in onPause, so capability callbacks arrive only
        // while the activity is resumed.
        Wearable.getCapabilityClient(this).addListener(this, Uri.parse("wear://"), CapabilityClient.FILTER_REACHABLE )

        // lifecycleScope cancels this work when the activity is destroyed, which reaches
        // checkPairDeviceHasApp as the CancellationException it ignores.
        lifecycleScope.launch {
            checkPairDeviceHasApp()
        }
    }

    override fun onPause() {
        super.onPause()
        Wearable.getCapabilityClient(this).removeListener(this)
    }


    /**
     * This only ever raises the status: an active "pro" entitlement sets VALID, while a missing or
     * inactive one leaves YYAppContext.proStatus as it was.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        val pro = customerInfo.entitlements.get("pro")
        if(pro != null &&  pro.isActive){
            println(">>>  MainActivity onReceived:Pro is Valid!!!!!")
            YYAppContext.proStatus = ProStatus.VALID
        }
    }


    fun loadHWSwitch() {

    }
    /**
     * Fragments are added in tab order. Tab 0 is then marked active and its fragment shown,
     * matching the initial mSelectTab of 0.
     */
    private fun viewInit(){
        mFragments?.apply {
            add(YYFirstEntity(YYFirstPageFragment(), "YYFirstPageFragment"))
            add(YYFirstEntity(HistoryListFragment(), "YYHistoryFragment"))
            add(YYFirstEntity(YYClubFragment(), "ClubFragment"))
            add(YYFirstEntity(YYSettingFragment(), "YYSettingFragment"))

        }

        mRadioGroup = findViewById<LinearLayout>(R.id.bottom_rg).apply {
            mSelectTab = 0
            setTab(getChildAt(mSelectTab), true, mSelectTab)
            switchFragment(mFragments[0].fragment, mFragments[0].tag)
        }
    }

    /**
     * Example, moving from tab 0 to tab 2: fragment 2 is shown, the clicked view is drawn active,
     * the child at the old mSelectTab 0 is drawn inactive, and only then does mSelectTab become 2.
     * Updating it earlier would deselect the wrong tab.
     */
    public  fun onBottomClick(v:View){
        val index = mRadioButtons.indexOf(v.id)

        // Tab 1 opens BuyActivity instead when a pro check is needed and the status is not VALID.
        // This check runs before the same-tab test, and it leaves the selection unchanged.
        if (index == 1
            && BuyActivity.isNeedCheckPro()
            && YYAppContext.proStatus != ProStatus.VALID
        ){
            startActivity(Intent(this, BuyActivity::class.java))
            return
        }
        // Tapping the tab already shown changes nothing.
        if (index == mSelectTab) return
        switchFragment(mFragments[index].fragment,mFragments[index].tag )
        setTab(v, true, index)

        val child = mRadioGroup.getChildAt(mSelectTab)
        setTab(child, false, mSelectTab)
        mSelectTab = index
    }


    /**
     * ImageView children get the active or inactive background from mDrawables[num], TextView
     * children turn white or grey, and other children are left alone. The cast requires the tab
     * view to be a LinearLayout.
     */
    private fun setTab(view: View, select:Boolean, num:Int){
        val textColor = if(select) "#ffffff" else "#6d6d6d"
        val child = view as LinearLayout
        val count = child.childCount
        for (i in 0 until count){
            val view_child = child.getChildAt(i)
            if (view_child is ImageView){
                view_child.setBackgroundResource(mDrawables[num][if(select) 1 else 0])
            }
            else if (view_child is TextView){
                view_child.setTextColor(Color.parseColor(textColor))
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With saved state, the app is restarted instead of restored. setContentView, viewInit and
        // the client and listener setup below are all skipped for this instance.
        if(savedInstanceState != null){
            println(">>>> I don't wan't recreate from last shutdown,I will restart")
            YYExceptionHandler(this).restartApp()
        }else{
                setContentView(R.layout.activity_main)
                viewInit()
                // Default exception handler
                Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
                capabilityClient = Wearable.getCapabilityClient(this)
                nodeClient = Wearable.getNodeClient(this)
                // Makes this activity the Purchases customer-info listener, which drives
                // onReceived.
                Purchases.sharedInstance.updatedCustomerInfoListener = this

                logToken()
        }
    }
    private fun logToken(){
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task->handleTokenTask(this,task)}
    }

    /**
     * Returns resources with fontScale forced to 1, so the system font size setting does not scale
     * text; when the scale is already 1, the normal resources are returned.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val configuration = res.configuration
        if(configuration.fontScale != 1f){
            configuration.fontScale = 1f
            val ctx = createConfigurationContext(configuration)
            return ctx.resources
        }
        return res
    }

    override fun attachBaseContext(context: Context) {
        // Does the same at attach time, so the base context the activity is built on already has
        // fontScale 1.
        if(context?.let { it.resources.configuration.fontScale != 1f } == true){
            context?.let { baseContext ->
                context.let {
                    val config = baseContext.resources.configuration
                    config.fontScale = 1f
                    val tmpCxt = baseContext.createConfigurationContext(config)
                    super.attachBaseContext(tmpCxt)
                }

            }
        }else{
            super.attachBaseContext(context)
        }
    }

    companion object {


        /**
         * On success, the FCM token is stored in YYAppContext.token and logged. On failure, a
         * warning with the exception is logged and the stored token is left unchanged.
         */
        private fun handleTokenTask(activity: MainActivity, task: Task<String>){
            if (task.isSuccessful){
                val token = task.result
                YYAppContext.token = token

                val msg = "firebase:$token"
                println(">>> token:${token}")
                Log.d(activity.TAG, msg)
            }else{
                Log.w(activity.TAG, "Fetching FCM registration token failed", task.exception)
            }
        }
    }
}
