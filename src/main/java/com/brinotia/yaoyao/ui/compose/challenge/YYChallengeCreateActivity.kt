/*
 * Builds the screen for creating a challenge: a data-bound activity hosts a Compose form whose
 * inputs all read and write one YYChallengeCreateViewModel. Compose cannot open platform dialogs
 * itself, so the form sets isShowStartDatePicker or isShowEndDatePicker. The activity observes
 * these and opens a DatePickerDialog, which writes the chosen date back into the view model. The
 * target count is edited in thousands in an overlay number pad and handed back through
 * updateTargetJumps. The activity also observes isGoBack and errorMsg to close the screen or show
 * a toast.
 */
package com.brinotia.yaoyao.ui.compose.challenge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinotia.yaoyao.R
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.ext.plus
import com.brinotia.share.ext.toDay
import com.brinotia.share.ext.toYear
import com.brinotia.yaoyao.databinding.YyChallengeCreateBinding
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import dagger.android.support.DaggerAppCompatActivity
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brinotia.share.ext.medium
import com.brinotia.share.ext.abbreviated
import com.brinotia.yaoyao.ui.compose.component.NumKeyboard
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

/**
 * Button slot lambdas with a RowScope receiver, so any of them can be passed directly as a
 * Button's content; all three share the same padding and subtitle1 style.
 */
internal val createChallengeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.CreateChallenge),
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
        style = MaterialTheme.typography.subtitle1
    )
}

internal val okButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.OK),
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
        style = MaterialTheme.typography.subtitle1
    )
}

internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.Cancel),
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
        style = MaterialTheme.typography.subtitle1
    )
}

class YYChallengeCreateActivity : DaggerAppCompatActivity() {
    private lateinit var dataBinding: YyChallengeCreateBinding

    private val uiScope = CoroutineScope(Dispatchers.Main)

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily with the injected factory on first access, which must come after
     * super.onCreate, where DaggerAppCompatActivity performs injection.
     */
    private val viewModel: YYChallengeCreateViewModel by viewModels { viewModelFactory }

    /**
     * Touches the binding, so it may only run after setContentView has assigned dataBinding.
     */
    fun initNav() {

        dataBinding.title.backTv.setVisibility(View.VISIBLE)
        dataBinding.title.backTv.setOnClickListener { finish() }
        dataBinding.title.titleTv.setText(getString(R.string.CreateChallenge))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the handler for every thread in the process, not only this screen, and does so
        // again each time the activity is created.
        Thread.setDefaultUncaughtExceptionHandler(
            YYExceptionHandler(this))
        // Must come before the composeView block and initNav, which both dereference the lateinit
        // binding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_challenge_create)
        dataBinding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The whole form reads the view model directly; no state is passed down from the
            // activity.
            setContent {
                ChgCreateView(viewModel)
            }
        }

        initNav()
        // The emitted value is ignored, so any emission opens the picker, including LiveData
        // redelivering its latest value to this new observer when the activity is recreated and
        // the view model survives.
        viewModel.isShowStartDatePicker.observe(this){
            showDatePicker(true)
        }
        viewModel.isShowEndDatePicker.observe(this){
            showDatePicker(false)
        }
        // Only an explicit true closes the screen; false or null emissions are ignored.
        viewModel.isGoBack.observe(this){
            if (it==true)
                finish()
        }

        // Null or empty messages are only logged and never toasted.
        viewModel.errorMsg.observe(this){
            println(">>> errorMsg:${it}")
            if (!it.isNullOrEmpty()){
                toastUtils.showToast(it)
            }


        }
    }

     /**
      * One dialog serves both fields: isStartDate chooses both the allowed range and whether the
      * picked date goes to startDate or endDate.
      */
     fun showDatePicker(isStartDate:Boolean) {
        // The calendar starts at the current moment and preselects today in the dialog, and the
        // listener overwrites only year, month and day. Picking the 5th at 14:30 therefore stores
        // the 5th at 14:30, not midnight.
        val cal = Calendar.getInstance()
        val date = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            cal.set(Calendar.YEAR, year)
            // Calendar and DatePickerDialog both use zero-based months, so the month is passed
            // through unchanged.
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
            if (isStartDate)
                viewModel.startDate = cal.time
            else
                viewModel.endDate = cal.time
        }
        val datePicker = DatePickerDialog(this, R.style.DialogTheme, date,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH))

        if (isStartDate) {
            // The start date may range from now up to one year ahead, as computed by the plus and
            // toYear extensions.
            datePicker.datePicker.minDate = Date().time
            datePicker.datePicker.maxDate = (Date() + 1.toYear()).time
        } else{
            // The end date must be at least 30 days after the start date
            datePicker.datePicker.minDate = (viewModel.startDate + 30.toDay()).time
            // This upper bound is measured from today, not from the start date, but never falls below the minimum.
            datePicker.datePicker.maxDate = maxOf((Date() + 1.toYear()).time, datePicker.datePicker.minDate)

        }
        // Bounds are set on the inner DatePicker before show, so out-of-range days are already
        // disabled when the dialog appears.
        datePicker.show()
    }
}

/**
 * A 200×128 dp banner card for one drawable name. A tap reports that name, and a white check icon
 * is drawn over the image when the name equals selectBanner.
 */
@Composable
fun ChgCarouselItem(imgName: String, selectBanner: String, onTapped: ((name: String) -> Unit)? = null) {
    Card(
        modifier = Modifier.height(128.dp).width(200.dp).padding(3.dp).clickable {
            onTapped?.invoke(imgName)
        },
        shape = RoundedCornerShape(10.dp)
    ) {
        Box (

                ) {
            // The drawable is looked up by name through getResByName on every composition, and
            // FillBounds stretches it to the card size regardless of its aspect ratio.
            Image(
                painter = painterResource(getResByName(LocalContext.current, imgName)),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // Selection is plain string equality, so every item whose name matches selectBanner is
            // shown as checked.
            val isSelected = imgName == selectBanner
            if (isSelected) {
                Column(modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(imageVector = Icons.Rounded.CheckCircle, modifier = Modifier.width(50.dp).height(50.dp), contentDescription = "Checked", tint = Color.White)
                }

            }
        }

    }
}

/**
 * Later children of the Box draw on top. The carousel and form come first, the number pad overlay
 * over them, and the loading or success animation above everything.
 */
@Composable
fun ChgCreateView(viewModel: YYChallengeCreateViewModel){

    Box(modifier = Modifier.fillMaxSize() ) {

        Column(modifier = Modifier.fillMaxWidth()) {
            LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(top = 8.dp)
                        .padding(bottom = 30.dp),
                content = {
                    items(viewModel.srcArr) { src ->
                        ChgCarouselItem(src, viewModel.selectBanner) {
                            // The tap only writes the name into the view model; each item's
                            // checked state is derived from selectBanner on the next composition.
                            viewModel.selectBanner = src
                        }
                    }
                }
            )
            ChgForm(viewModel)

        }

        //numpadview
        if (viewModel.isShowNumPad) {
            // The pad starts from the current targetJumps. Confirm stores the new value and then
            // hides the pad; cancel only hides it, leaving the target unchanged.
            NumPadView(viewModel.targetJumps, onConfirm = {
                viewModel.updateTargetJumps(it)
                viewModel.isShowNumPad = false
            }, onCancel = {
                viewModel.isShowNumPad = false
            })
        }
        // Loading takes precedence: the success animation appears only once isLoading is false.
        if(viewModel.isLoading)
            loadingView()
        else if(viewModel.isSuccessful)
            successView()
    }
}

@Composable
fun ChgForm(viewModel: YYChallengeCreateViewModel){

    Column(
        modifier = Modifier
            .padding(8.dp).padding(top = 30.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(horizontalArrangement = Arrangement.Start) {
            // An empty title shows the ChallengeName placeholder in the secondary colour; any
            // non-empty title is shown in the primary colour.
            val name = if(viewModel.chgTitle.length>0)viewModel.chgTitle else stringResource(R.string.ChallengeName)
            val nameColor = if(viewModel.chgTitle.length>0) YYComposeTheme.colors.textPrimary else YYComposeTheme.colors.textSecondary
            Text(text = name, color = nameColor, style = MaterialTheme.typography.subtitle1)
            Spacer(Modifier.weight(1f))

        }

        Divider(color = YYComposeTheme.colors.textFieldBackground, thickness = 0.8.dp, startIndent = 8.dp)

        // Tapping anywhere in this row opens the number pad overlay drawn by ChgCreateView.
        Row(horizontalArrangement = Arrangement.Start,modifier = Modifier.clickable {
            viewModel.isShowNumPad = true
        }) {
            Text(text = stringResource(R.string.Target), color = YYComposeTheme.colors.textPrimary, style = MaterialTheme.typography.subtitle1)
            Spacer(Modifier.weight(1f))
            Text(text = "${viewModel.targetJumps.abbreviated}", color = YYComposeTheme.colors.textSecondary,style = MaterialTheme.typography.body1)
        }
        Divider(color = YYComposeTheme.colors.textFieldBackground, thickness = 0.8.dp, startIndent = 8.dp)

        Row(horizontalArrangement = Arrangement.Start,modifier = Modifier.clickable {
            // Only raises the LiveData flag; the activity's observer opens the actual
            // DatePickerDialog.
            viewModel.isShowStartDatePicker.value = true
        }) {
            Text(text = stringResource(R.string.StartDate), color = YYComposeTheme.colors.textPrimary, style = MaterialTheme.typography.subtitle1)
            Spacer(Modifier.weight(1f))
            Text(text = viewModel.startDate.medium(), color = YYComposeTheme.colors.textSecondary, style = MaterialTheme.typography.body1)

        }
        Divider(color = YYComposeTheme.colors.textFieldBackground, thickness = 0.8.dp, startIndent = 8.dp)

        Row (horizontalArrangement = Arrangement.Start,modifier = Modifier.clickable {
            viewModel.isShowEndDatePicker.value = true
        }){
            Text(text = stringResource(R.string.EndDate), color = YYComposeTheme.colors.textPrimary, style = MaterialTheme.typography.subtitle1)
            Spacer(Modifier.weight(1f))
            Text(text = viewModel.endDate.medium(), color = YYComposeTheme.colors.textSecondary,style = MaterialTheme.typography.body1)

        }

        Text(text = stringResource(R.string.CanInviteChgDesc), color = YYComposeTheme.colors.textSecondary, style = MaterialTheme.typography.body2)

        // isCreateBtnDisable drives both enabled and the background colour, so a disabled button
        // is always light grey and an enabled one uses the theme tint.
        Button(
            onClick = {
                viewModel.createNewChallenge()
            }, modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 30.dp)
                .width(220.dp),
            enabled = !viewModel.isCreateBtnDisable(),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (!viewModel.isCreateBtnDisable()) YYComposeTheme.colors.tint else Color.LightGray,
                contentColor = Color.White,
            )
        ) {
            Text(text = stringResource(R.string.Create))
        }
    }
}

/**
 * Edits the target in thousands as a digit string and reports the full count on confirm. Neither
 * callback closes the pad itself; the caller has to hide it.
 */
@Composable
fun NumPadView(defaultNum :Int, onConfirm: ((targetNum:Int) -> Unit)? = null,onCancel: (()->Unit)? = null){
    // remember has no key, so defaultNum is read only on first composition, then truncated to
    // thousands: 50000 gives "50" and 2500 gives "2".
    var numTxt = remember {  mutableStateOf((defaultNum/1000).toString()) }
    var scrollState = rememberScrollState()
    val brush = Brush.verticalGradient(listOf(Color(0xFF5C5756), Color(0xFF191818)),)
    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()){

        // A full-screen 70% black layer behind the keypad panel that dims the form underneath.
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                Color.Black.copy(alpha = 0.7F)
            )
            .blur(30.dp)) {}

        Column(modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
            .fillMaxHeight()
            .background(brush, RoundedCornerShape(24.dp)), verticalArrangement = Arrangement.Top ){
            NumKeyboard(numTxt.value, scrollState){
                // '-' acts as backspace: "123" becomes "12", and removing the last remaining digit
                // leaves "0" rather than an empty string.
                if(it == '-'){
                    if(numTxt.value.length > 1)
                        numTxt.value = numTxt.value.substring(0, numTxt.value.length -1)
                    else
                        numTxt.value = "0"
                }else{
                    // A lone "0" is replaced rather than extended, so "0" then 5 gives "5", while
                    // "12" then 3 gives "123".
                    if(numTxt.value == "0")
                        numTxt.value = it.toString()
                    else
                        numTxt.value += it
                }
            }
            Row(
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
            ){
                // The text is parsed as a Long, and anything unparseable, such as more digits than
                // a Long holds, becomes Long.MAX_VALUE. It is clamped to 2147483 and multiplied by
                // 1000, so "123" yields 123000 and the result stays within Int range.
                Button(
                    onClick = {
                              onConfirm?.invoke((numTxt.value.toLongOrNull() ?: Long.MAX_VALUE).coerceAtMost(Int.MAX_VALUE / 1000L).toInt() * 1000)
                    }, modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                        .width(160.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor =  YYComposeTheme.colors.tint,
                        contentColor = Color.White,
                    )
                ) {
                    Text(text = stringResource(R.string.Yes))
                }

                Button(
                    onClick = {
                        onCancel?.invoke()
                    }, modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                        .width(160.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor =  YYComposeTheme.colors.textFieldBackground,
                        contentColor = Color.White,
                    )

                ) {
                    Text(text = stringResource(R.string.Cancel))
                }

            }

        }
    }

}
@Preview(showBackground = true)
@Composable
fun PreviewCChgCreateView(){
    // Builds a view model with a null argument purely for the IDE preview.
    ChgCreateView(YYChallengeCreateViewModel(null))
}

/**
 * Resolves a drawable id from its resource name in the app's own package; getIdentifier returns 0
 * when no drawable of that name exists.
 */
fun getResByName(ctx:Context,  resName:String):Int{
    return ctx.resources.getIdentifier(resName, "drawable", ctx.packageName);
}

@Composable
fun loadingView(){
    // The composition is loaded asynchronously and is null until parsed, so nothing is drawn at
    // first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))

    LottieAnimation(composition)
}
@Composable
fun successView(){
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.complete))

    LottieAnimation(composition)
}
