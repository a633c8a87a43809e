package com.rennefen.gvet.ui.page.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.bumptech.glide.Glide;
import app.api.UrlConfig;
import app.common.StoragePaths;
import app.common.ImageLoader;
import app.dialog.RatioDialog;
import app.session2.DoctorSession;
import app.common.MedicineUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.util.DimensionUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.callback.RequestCallback;

import com.rennefen.gvet.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.MineBean;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.prescrition.TodoListBean;
import com.rennefen.gvet.data.config.LinearDecoration;
import com.rennefen.gvet.ui.adapter.MineListAdapter;
import com.rennefen.gvet.ui.page.MessageActivity;
import com.rennefen.gvet.ui.page.WebViewActivity;
import com.rennefen.gvet.ui.page.mine.AppointmentRecordActivity;
import com.rennefen.gvet.ui.page.mine.ChangePassWordActivity;
import com.rennefen.gvet.ui.page.mine.CommissionDetailsActivity;
import com.rennefen.gvet.ui.page.mine.ConsultationSettingsActivity;
import com.rennefen.gvet.ui.page.mine.DoctorBusinessCardActivity;
import com.rennefen.gvet.ui.page.mine.InterviewRecordActivity;
import com.rennefen.gvet.ui.page.mine.LeaveMessageListActivity;
import com.rennefen.gvet.ui.page.mine.MineDataActivty;
import com.rennefen.gvet.ui.page.mine.QuickReplyActivity;
import com.rennefen.gvet.ui.page.mine.RefundReviewActivity;
import com.rennefen.gvet.ui.page.mine.SettingActivity;
import com.rennefen.gvet.ui.page.prescription.ElectronicPrescriptionActivity;
import com.rennefen.gvet.ui.page.prescription.PrescriptionMedicineActivity;
import com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity;
import com.rennefen.gvet.ui.state.home.MineFragmentViewModel;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.threshold.rxbus2.util.EventThread;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment
{

    /**
     * Taken from the hosting activity's scope in initViewModel and handed to the layout as binding
     * variable 17, so the LiveData values set in this class are what the layout displays.
     */
    public MineFragmentViewModel viewModel;
    private RecyclerView mineRvTool, mineRvOther;
    private MineListAdapter toolAdapter, otherAdapter;
    private List<MineBean> itemDatasTool = new ArrayList<>(), itemDatasOther = new ArrayList<>();
    /**
     * Each dialog is built on its first request and kept, so its listeners and loaded image are
     * set up only once.
     */
    private RatioDialog contactCustomerServiceDialog, pcUrlDialog;
    private ImageView mineHeadImg, mineCertificationLogo, minePrescriptionLogo;

    /**
     * Builds the customer-service dialog once, loading the QR image into its ImageView, then shows
     * it unless it is already visible. A long press on the image dismisses the dialog and asks for
     * storage permissions; only after they are granted is the image saved.
     */
    private void contactCustomerServiceDialog()
    {
        if (contactCustomerServiceDialog == null)
        {
            contactCustomerServiceDialog = new RatioDialog(mActivity,
                    R.layout.dialog_customer_service, Gravity.CENTER, 0.0);
            ImageView customer_servicel_close = contactCustomerServiceDialog.findViewById(R.id.customer_service_close);
            ImageView customer_servicel_image = contactCustomerServiceDialog.findViewById(R.id.customer_service_image);
            customer_servicel_close.setOnClickListener(view -> contactCustomerServiceDialog.dismiss());
            // The image is loaded straight into the view, and saveImage later reads the bitmap
            // back from this view's drawable, so a save only succeeds once loading has finished.
            Glide.with(requireActivity())
                    .asDrawable()
                    .load(app.data.remote.RetrofitHolder.url("https://files.clinic-portal.example/") + "hospital/customer_service_qr_code.png")
                    .into(customer_servicel_image);
            customer_servicel_image.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v)
                {
                    contactCustomerServiceDialog.dismiss();
                    // The ImageView itself is passed rather than a bitmap, so the drawable is read
                    // only when the permission result arrives.
                    requestPermissions(customer_servicel_image, "开启存储空间访问权限", new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    return true;
                }
            });
        }
        if (!contactCustomerServiceDialog.isShowing())
            contactCustomerServiceDialog.show();
    }


    /**
     * Copies the session doctor into the view model and sets both badge icons: the certified icon
     * only when doctor_status is 2, and the prescription icon only when the permission string
     * equals "1"; any other value, including null or empty, gives the false icon. With no doctor
     * in the session nothing changes and earlier values stay on screen.
     */
    private void initDoctorInfo()
    {
        DoctorInfoBean infoDTO = DoctorSession.getInstance().getDoctor();
        if (infoDTO != null)
        {
            viewModel.mineHeadImg.setValue(infoDTO.getHead_portrait());
            viewModel.mineName.setValue(infoDTO.getDoctor_name());
            viewModel.mineJob.setValue(MedicineUtils.getStatusLabel(infoDTO.getDoctor_level()));
            // A null amount is sent to the formatter as 0 rather than causing an unboxing error.
            viewModel.mineCommission.setValue(MedicineUtils.formatAmountFromCents(infoDTO.getDoctor_deserved_moneys() == null ? 0 : infoDTO.getDoctor_deserved_moneys().doubleValue()));
            viewModel.mineInquiry.setValue(infoDTO.getOrder_total());
            // The stored score is divided by 10, so 45 shows as 4.5; a null score gives 0, widened
            // to 0.0 by the conditional.
            viewModel.mineScore.setValue(infoDTO.getDoctor_score() != null ? infoDTO.getDoctor_score().doubleValue() / 10 : 0);
            viewModel.mineDays.setValue(infoDTO.getJoin_days() == null ? 0 : infoDTO.getJoin_days());

            //认证图标
            mineCertificationLogo.setImageResource(
                    infoDTO.getDoctor_status() != null && infoDTO.getDoctor_status() == 2 ?
                            R.mipmap.mine_certification_mark_icon : R.mipmap.mine_certification_mark_false_icon);
            //处方权图标
            minePrescriptionLogo.setImageResource(
                    !TextUtils.isEmpty(infoDTO.getHas_prescription_permissions()) &&
                            infoDTO.getHas_prescription_permissions().equals("1") ?
                            R.mipmap.mine_prescription_mark_icon : R.mipmap.mine_prescription_mark_false_icon);

            // Reads the portrait URL back from the view model value set a few lines earlier and
            // draws it with corner radius 5, using the default pet-user image as the placeholder.
            ImageLoader.getInstance(mActivity).loadRoundedCorners(viewModel.mineHeadImg.getValue(),
                    mineHeadImg, 5, R.mipmap.hos_petuser_deful_3x);

        }
    }

    /**
     * Maps an item's mark to a destination. Cases that break open the activity chosen in clazz at
     * the end; cases that return handle their own navigation or dialog. An unknown mark only shows
     * a toast, and a null mark throws from the string switch.
     */
    private void itemOnclick(MineBean item)
    {
        Class clazz = null;
        switch (item.getMark())
        {
            case "appointment_record":
                clazz = AppointmentRecordActivity.class;
                break;
            case "InterviewRecord":
                clazz = InterviewRecordActivity.class;
                break;
            case "LeaveMessage":
                clazz = LeaveMessageListActivity.class;
                break;
            case "QuickReply":
                clazz = QuickReplyActivity.class;
                break;
            case "ChangePassword":
                clazz = ChangePassWordActivity.class;
                break;
            // Opens the shared web view page with the help-center URL and a fixed title passed as
            // extras.
            case "HelpCenter":
                String title = "帮助中心";
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("url", UrlConfig.helpCenterUrl);
                openActivity(WebViewActivity.class, bundle);
                return;
            case "ContactCustomerService":
                contactCustomerServiceDialog();
                return;
            case "CommissionDetails":
                clazz = CommissionDetailsActivity.class;
                break;
            case "RefundReview":
                clazz = RefundReviewActivity.class;
                break;
            case "Setting":
                clazz = SettingActivity.class;
                break;
            // The bundle variable is declared in the HelpCenter case and is in scope for the whole
            // switch, but it is unassigned on this path, so it must be created again here.
            case "med":
                bundle = new Bundle();
                bundle.putBoolean("isAddMedicineState", false);
                openActivity(PrescriptionMedicineActivity.class, bundle);
                return;
            case "prescription":
                clazz = ElectronicPrescriptionActivity.class;
                break;
            case "ConsultationSettings":
                clazz = ConsultationSettingsActivity.class;
                break;
            case "DoctorBusinessCard":
                clazz = DoctorBusinessCardActivity.class;
                break;
            case "shop":
                clazz = ShopRepositoryActivity.class;
                break;
            case "PCURL":
                pcUrlDialog();
                return;
            // Reached only for marks with no case above; the toast tells that the key is not
            // configured.
            default:
                if (getActivity() != null)
                {
                    FragmentActivity mActivity = getActivity();
                    if (mActivity != null)
                        AppUtils.showToast(mActivity, "当前key未配置，请查看代码");
                }
                return;
        }
        // Only the cases that break reach this line, and each of them assigns clazz, so it is
        // non-null here.
        openActivity(clazz);
    }

    /**
     * Requests the given permissions through PermissionX and saves the image only when every one
     * is granted; otherwise the toast text is functionName plus the failure suffix, such as
     * "开启存储空间访问权限失败,请手动开启!".
     */
    private void requestPermissions(ImageView bitmap, String functionName, String[] permission)
    {
        new PermissionMediator(this)
                .permissions(permission).request(new RequestCallback()
        {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList)
            {
                if (allGranted)
                {
                    saveImage(bitmap);
                }
                else
                {
                    showShortToast(functionName + "失败,请手动开启!");
                }
            }
        });
    }

    /**
     * 保存图片
     */
    private void saveImage(ImageView bitmap)
    {
        // If the image has not loaded yet or was loaded as another drawable type, no bitmap is
        // read and the failure toast below is shown.
        Bitmap bitmaps = bitmap.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) bitmap.getDrawable()).getBitmap() : null;
        // Writes the bitmap as a JPEG into a folder under external storage, adds it to the
        // MediaStore image collection and broadcasts a media scan for the file.
        if (bitmaps != null)
        {
            Context mContext = getActivity();
            // mkdir creates only this one folder, which is enough because its parent is the
            // external storage root.
            File appDir = new File(Environment.getExternalStorageDirectory(), "shy");
            if (!appDir.exists())
            {
                appDir.mkdir();
            }
            // The name is "shy_" plus the current time in milliseconds, so saves made at different
            // moments get different names.
            String fileName = new StringBuilder("shy_").append(System.currentTimeMillis()).append(".jpg").toString();
            File file = new File(appDir, fileName);
            try
            {
                FileOutputStream fos = new FileOutputStream(file);
                // Quality 100 gives the least lossy JPEG the encoder produces.
                bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
            catch (Exception e)
            {
                e.getMessage();
                e.printStackTrace();
                // A failed write ends the method here with no toast and no gallery insert.
                return;
            }

            // 其次把文件插入到系统图库
            try
            {
                // A FileNotFoundException here is only printed; the scan broadcast and the success
                // toast below still run.
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), fileName, null);
            }
            catch (FileNotFoundException e)
            {
                e.getMessage();
                e.printStackTrace();
            }
            // 最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan request carries a file Uri pointing at the newly written image.
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            mContext.sendBroadcast(intent);
            AppUtils.showToast(mContext, "保存成功");
        }
        else
        {
            showShortToast("二维码图片获取失败");
        }
    }


    /**
     * Looks up the views, then rebuilds both menu lists. The clear calls matter because the lists
     * are fields that can outlive a view, and without them a recreated view would show each entry
     * twice. initDoctorInfo comes last since it needs the logo views found above.
     */
    private void bindId(View view)
    {
        mineRvTool = view.findViewById(R.id.mineRvTool);
        mineRvOther = view.findViewById(R.id.mineRvOther);
        mineHeadImg = view.findViewById(R.id.mineHeadImg);
        mineCertificationLogo = view.findViewById(R.id.mineCertificationLogo);
        minePrescriptionLogo = view.findViewById(R.id.minePrescriptionLogo);

        itemDatasTool.clear();
        itemDatasOther.clear();
        itemDatasTool.add(new MineBean(getString(R.string.str_interview_record), R.mipmap.mine_interview_record_icon, "InterviewRecord"));
        itemDatasTool.add(new MineBean(getString(R.string.str_prescription), R.mipmap.mine_prescription_icon, "prescription"));
        itemDatasTool.add(new MineBean(getString(R.string.str_appointment_record), R.mipmap.mine_contuite_prescription, "appointment_record"));
        itemDatasTool.add(new MineBean(getString(R.string.str_refund_review), R.mipmap.mine_refund_review_icon, "RefundReview"));
        itemDatasTool.add(new MineBean(getString(R.string.str_quick_relpy), R.mipmap.mine_quick_reply_icon, "QuickReply"));
        itemDatasTool.add(new MineBean(getString(R.string.str_consultation_settings), R.mipmap.mine_consultation_settings_icon, "ConsultationSettings"));
        itemDatasTool.add(new MineBean(getString(R.string.str_commission_details), R.mipmap.mine_commission_details_icon, "CommissionDetails"));
        itemDatasTool.add(new MineBean(getString(R.string.str_shop_repository), R.mipmap.mine_shop, "shop"));
        itemDatasTool.add(new MineBean(getString(R.string.str_med_repository), R.mipmap.mine_medic, "med"));
        itemDatasTool.add(new MineBean(getString(R.string.str_doctor_business_card), R.mipmap.mine_doctor_business_card_icon, "DoctorBusinessCard"));

        itemDatasTool.add(new MineBean(getString(R.string.str_leave_message), R.mipmap.mine_leave_message_icon, "LeaveMessage"));
        itemDatasOther.add(new MineBean(getString(R.string.str_update_password), R.mipmap.mine_change_password_icon, "ChangePassword"));
        itemDatasOther.add(new MineBean(getString(R.string.str_contact_customer_service), R.mipmap.mine_contact_customer_service_icon, "ContactCustomerService"));
        itemDatasOther.add(new MineBean(getString(R.string.help_center), R.mipmap.mine_help_center_icon, "HelpCenter"));
        itemDatasOther.add(new MineBean(getString(R.string.str_pc_url_title), R.mipmap.mine_pc_url_icon, "PCURL"));
        itemDatasOther.add(new MineBean(getString(R.string.str_setting), R.mipmap.mine_setting_icon, "Setting"));

        initDoctorInfo();
    }

    /**
     * Gives each list a four-column vertical grid, turns off overscroll glow, adds a 15dp shadow
     * divider and attaches an adapter. The click listeners map the tapped position back into the
     * same list the adapter was built from, so 14 entries with four columns lay out as rows of 4
     * in each grid.
     */
    private void initData()
    {
        // GridLayoutManager is a subclass of LinearLayoutManager, so the wider declared type still
        // accepts the grid and its setOrientation call.
        LinearLayoutManager longGridLayout = new GridLayoutManager(getContext(), 4);
        longGridLayout.setOrientation(RecyclerView.VERTICAL);

        LinearLayoutManager longGridLayout2 = new GridLayoutManager(getContext(), 4);
        longGridLayout2.setOrientation(RecyclerView.VERTICAL);

        mineRvTool.setLayoutManager(longGridLayout);
        mineRvOther.setLayoutManager(longGridLayout2);

        //关闭越界滚动效果
        mineRvTool.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mineRvOther.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        mineRvTool.addItemDecoration(new LinearDecoration(getContext(), LinearLayoutManager.VERTICAL, DimensionUtils.dpToPx(15.0F), R.drawable.linear_decoration_new_home_shadow));
        mineRvOther.addItemDecoration(new LinearDecoration(getContext(), LinearLayoutManager.VERTICAL, DimensionUtils.dpToPx(15.0F), R.drawable.linear_decoration_new_home_shadow));

        toolAdapter = new MineListAdapter(itemDatasTool, getContext());
        otherAdapter = new MineListAdapter(itemDatasOther, getContext());
        mineRvTool.setAdapter(toolAdapter);
        mineRvOther.setAdapter(otherAdapter);
        toolAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i)
            {
                itemOnclick(itemDatasTool.get(i));
            }
        });

        otherAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i)
            {
                itemOnclick(itemDatasOther.get(i));
            }
        });
    }

    private void initListener()
    {
    }

    /**
     * Passed to the layout as binding variable 2; its methods are the click targets for the
     * message, profile and business-card views in the header.
     */
    public class ClickProxy
    {
        public void toMessage()
        {
            openActivity(MessageActivity.class);
        }

        public void toMine()
        {
            openActivity(MineDataActivty.class);
        }

        public void toBusinessCard()
        {
            openActivity(DoctorBusinessCardActivity.class);
        }
    }

    /**
     * Uses viewModel, so it depends on initViewModel having already run; the ids 17 and 2 must
     * match the variables declared in fragment_mine.
     */
    @Override
    public DataBindingConfig getDataBindingConfig()
    {
        // 17、2 为数据绑定的变量 id
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_mine, 17, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel()
    {
        viewModel = getActivityScopeViewModel(MineFragmentViewModel.class);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the register call in onViewCreated so the bus stops delivering events to this
        // fragment.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Posted each time the tab resumes; this fragment's own subscriber acts on a string only
        // when it equals updateDoctorInfoKey.
        RxBus.getDefault().post(StoragePaths.refreshDoctorInfoKey);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.padBelowStatusBar(view.findViewById(R.id.rl_title_layout));
        RxBus.getDefault().register(this);
        // Binding the views and filling the lists must come before initData, which builds adapters
        // over those lists.
        bindId(view);
        initData();
        initListener();
    }


    /**
     * Delivered on the main thread so the view model and adapter can be updated directly. The type
     * checks are separate ifs, so one object is tested against each branch in turn, and null is
     * dropped first.
     */
    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object object)
    {
        if (object == null)
            return;

        if (object instanceof String)
        {
            String address = (String) object;
            if (!TextUtils.isEmpty(address) && StoragePaths.updateDoctorInfoKey.equals(address))
            {
                initDoctorInfo();
            }
        }

        if (object instanceof Map)
        {
            Map needRefundTotals = (Map) object;
            if (needRefundTotals.containsKey("pageCount"))
            {
                // The cast unboxes the map value, so it must be an Integer; a null or a value of
                // another type throws here.
                int pageCount = (int) needRefundTotals.get("pageCount");
                viewModel.unreadMessageCount.setValue(pageCount);
                // The badge text caps at "99+" for counts above 99, so 150 shows "99+" and 7 shows
                // "7"; a count of 0 or less hides the badge.
                viewModel.unreadMessage.setValue(pageCount > 99 ? "99+" : "" + pageCount);
                viewModel.unreadMessageVisibility.setValue(pageCount <= 0 ? View.GONE : View.VISIBLE);
            }
        }

        if (object instanceof TodoListBean)
        {
            TodoListBean result = (TodoListBean) object;
            List<TodoListBean.TodoListBeanDTO> todoListBeanDTOS = result.getTodoListBeanDTOS();
            if (todoListBeanDTOS != null)
            {
                // Counts for types 1 and 2 add up into one total for the prescription entry; for
                // example 3 of type 1 and 0 of type 2 give 3, so its dot stays on. Type 4 sets the
                // appointment entry and type 3 the refund entry from their own count alone.
                int count = 0;
                for (TodoListBean.TodoListBeanDTO todoListBeanDTO : todoListBeanDTOS)
                {
                    if (todoListBeanDTO.getMatter_type() == 1 || todoListBeanDTO.getMatter_type() == 2)
                    {
                        count += todoListBeanDTO.getCount();
                        itemDatasTool.get(1).setRed(count > 0);
                    }
                    else if (todoListBeanDTO.getMatter_type() == 4)
                    {
                        itemDatasTool.get(2).setRed(todoListBeanDTO.getCount() > 0);
                    }
                    else if (todoListBeanDTO.getMatter_type() == 3)
                    {
                        itemDatasTool.get(3).setRed(todoListBeanDTO.getCount() > 0);
                    }
                }
                toolAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the bottom-anchored dialog once and shows it unless already visible. Tapping the copy
     * text dismisses it, puts the formatted str_pc_url string on the system clipboard, and shows
     * the success toast only when the clipboard reports a primary clip and the fragment is still
     * attached.
     */
    private void pcUrlDialog()
    {
        if (pcUrlDialog == null)
        {
            pcUrlDialog = new RatioDialog(mActivity, R.layout.dialog_pc_url, Gravity.BOTTOM, 0.0);
            View copyText = pcUrlDialog.findViewById(R.id.tvCopyText);
            copyText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    pcUrlDialog.dismiss();
                    // getSystemService can return null, so the clipboard is used only inside the
                    // null check below.
                    ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    if (cm != null)
                    {
                        ClipData mClipData = ClipData.newPlainText(null, MedicineUtils.getFormattedString(R.string.str_pc_url));
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        if (cm.hasPrimaryClip())
                        {

                            ClipData clip = cm.getPrimaryClip();
                            clip.getItemAt(0).getText();

                            if (getActivity() != null)
                            {
                                FragmentActivity mActivity = getActivity();
                                if (mActivity != null)
                                    AppUtils.showToast(mActivity, "复制成功!");
                            }
                        }
                    }
                }
            });
        }
        if (!pcUrlDialog.isShowing())
            pcUrlDialog.show();
    }
}
