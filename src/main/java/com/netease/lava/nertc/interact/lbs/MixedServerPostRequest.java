/*
 * Races one POST across a list of LBS addresses and falls back to the configured server URL once
 * those are used up. request() starts worker threads, each taking the next unused domain/IP from
 * getUnusedDomainInfo, posting over QUIC (native HTTP/3) or HTTP(S) through HttpStack, and taking
 * the next address on failure, so each thread walks the list in turn. When the list is exhausted
 * the server URL is posted once, via the native HTTP DNS request or plain HTTP. The caller blocks
 * on a one-shot latch released by the first success or by a failed fallback, or stops after
 * totalTimeoutMs, then gets the first success, else the last failure, else a 408 result.
 */
package com.netease.lava.nertc.interact.lbs;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.lava.api.Trace;
import com.netease.lava.api.http3.Http3Callback;
import com.netease.lava.api.http3.Http3Request;
import com.netease.lava.api.httpdns.HttpDnsCallback;
import com.netease.lava.api.httpdns.HttpDnsRequest;
import com.netease.lava.base.http.HttpStack;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.impl.LavaRtcEngineImpl;
import com.netease.lava.nertc.impl.GlobalRef;

import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class MixedServerPostRequest {

  /**
   * Upper bound on worker threads; calculateConcurrenceCount clamps the requested count to this.
   */
  private static final int MAX_CONCURRENCE_COUNT = 4;
  private static final String TAG = "MixedServerPostRequest";
  // 所有请求的总超时
  private int totalTimeoutMs = 10 * 1000;
  // 单个请求
  private int singleTimeOut = 4 * 1000;
  /**
   * One entry per attempted LBS address, appended before a post is sent and updated in place with
   * its outcome; every access goes through synchronized methods.
   */
  private final ArrayList<RtcLbsReportAddress> lbsReportAddressList;
  /**
   * Counted down by the first successful response or by a failed fallback post to serverUrl;
   * request() waits on it.
   */
  private final CountDownLatch requestResultBarrier = new CountDownLatch(1);
  /**
   * Together with hadRequestHttp, lets the fallback to serverUrl run at most once even when
   * several workers exhaust the list at the same moment.
   */
  private final AtomicBoolean hadRequestDns = new AtomicBoolean(false);
  private final AtomicBoolean hadRequestHttp = new AtomicBoolean(false);
  private final String serverUrl;
  private final String body;
  private final HashMap<String, String> headers;
  // 需要使用的lbs地址
  private final List<RtcLbsConfig.RtcLbsDomain> lbsDomainList;
  private final int concurrenceCount;
  private final String uriPath;
  /**
   * Index into lbsDomainList of the domain currently handing out IPs; only advanced inside the
   * synchronized getUnusedDomainInfo.
   */
  private int currentUsedDomainIndex;
  /**
   * Set by request() after its wait returns, whether or not the wait timed out, so a worker still
   * chaining stops at its next hadFinished check.
   */
  private boolean isTimeout;
  /**
   * Once set, request() returns it again without sending anything.
   */
  private MixedRequestResult finalResult;
  private MixedRequestResult firstSuccessResult;
  /**
   * Overwritten by every failed response, so it holds the most recent failure.
   */
  private MixedRequestResult lastFailedResult;
  private MixedRequestCallback mixedRequestCallback;
  

  public MixedServerPostRequest(
      int concurrenceCount,
      String url,
      String body,
      HashMap<String, String> headers,
      List<RtcLbsConfig.RtcLbsDomain> lbsDomains) {
    this.lbsReportAddressList = new ArrayList<>();
    this.serverUrl = url;
    this.body = body;
    this.headers = headers;
    // The per-request index counters are advanced on the entries of this new list, which holds
    // each element's deepObjCopy result.
    this.lbsDomainList = deepObjCopy(lbsDomains);
    this.uriPath = Uri.parse(url).getPath();
    // Must run after lbsDomainList is assigned, since the count is bounded by the IPs in that
    // list.
    this.concurrenceCount = calculateConcurrenceCount(concurrenceCount);
    // Calls reset on every copied domain before any selection reads currentUsedIpv4Index.
    resetLbsDomains();
  }

  public MixedServerPostRequest(String url, String body, HashMap<String, String> headers,
      List<RtcLbsConfig.RtcLbsDomain> lbsDomains) {
    this(0, url, body, headers, lbsDomains);
  }

  /**
   * Records an attempt before it is sent so updateRtcLbsReportAddress can later find it by type,
   * domain and IP; a null domain records nothing.
   */
  private synchronized void addRtcLbsReportAddress(
      String domain, int type, String ipv4) {
    if (domain == null) {
      return;
    }

    RtcLbsReportAddress reportAddress =
        new RtcLbsReportAddress(domain, type, ipv4, 0, true);
    lbsReportAddressList.add(reportAddress);
  }

  /**
   * Clamps to MAX_CONCURRENCE_COUNT, then to the number of addresses, where a domain without IPs
   * counts as one. Example: requested 6 with one domain of 2 IPs and one with none gives min(4, 3)
   * = 3. A request of 0, or an empty domain list, yields 0 here; tryConcurrentLbsPost raises it to
   * 1.
   */
  private int calculateConcurrenceCount(int concurrenceCount) {
    if (concurrenceCount > MAX_CONCURRENCE_COUNT) {
      concurrenceCount = MAX_CONCURRENCE_COUNT;
    }

    int ipCount = 0;
    for (RtcLbsConfig.RtcLbsDomain lbsDomain : this.lbsDomainList) {
      if (CommonUtils.isCollectionEmpty(lbsDomain.ipv4List)) {
        ipCount++;
      } else {
        ipCount += lbsDomain.ipv4List.size();
      }
    }

    Trace.i(TAG, "setConcurrenceCount , config: " + concurrenceCount + " , totalIpCount: " + ipCount);
    return Math.min(concurrenceCount, ipCount);
  }

  /**
   * When isCollectionEmpty reports the input empty, the list stays empty and request() goes
   * straight to the serverUrl fallback.
   */
  private List<RtcLbsConfig.RtcLbsDomain> deepObjCopy(List<RtcLbsConfig.RtcLbsDomain> copy) {
    if (CommonUtils.isCollectionEmpty(copy)) {
      return new ArrayList<>(1);
    }

    List<RtcLbsConfig.RtcLbsDomain> dest = new ArrayList<>(copy.size());
    for (RtcLbsConfig.RtcLbsDomain lbsDomain : copy) {
      dest.add(lbsDomain.deepObjCopy());
    }
    return dest;
  }

  /**
   * Fallback post to serverUrl through the native HTTP DNS request; the result arrives
   * asynchronously in completeCallback.
   */
  private void doDnsPost() {
    if (hadFinished()) {
      Trace.w(TAG, "doDnsPost , but hadFinished so return");
      return;
    }

    if (!hadRequestDns.compareAndSet(false, true)) {
      Trace.w(TAG, "doDnsPost , but had do");
      return;
    }


    Trace.i(TAG, "doDnsPost httpdns");
    long startTimeMillis = SystemClock.elapsedRealtime();

    final HttpDnsRequest request = new HttpDnsRequest();
    request.setMethod(HttpDnsRequest.HttpRequestMethod.POST);
    request.setTimeOut(singleTimeOut);
    request.setMultipleTimeOut(singleTimeOut);
    request.setHeader(headers);
    request.setBody(body);
    request.setUrl(serverUrl);
    request.setCallback(new HttpDnsCallback() {
      @Override
      public boolean checkCallback(int resultCode, int errorCode, String errorMsg, String httpDnsInfo) {
        if (mixedRequestCallback != null) {
          return mixedRequestCallback.dnsCheckCallback(request, resultCode, errorCode, errorMsg, httpDnsInfo);
        } else {
          return false;
        }
      }

      @Override
      public void completeCallback(int responseCode, String message, String headers, String response) {
        // Only 200 counts as success; any other code records a failure and releases the latch,
        // since nothing retries after the fallback.
        if (responseCode == 200) {
          Trace.i(TAG, "doDnsPost httpdns completeCallback: " + responseCode + " msg: " + message);
          responseSuccess(null, -1, null, headers, response, (SystemClock.elapsedRealtime()) - startTimeMillis);
        } else {
          Trace.w(TAG, "doDnsPost falied httpdns completeCallback: " + responseCode + " msg: " + message);
          responseFailed(responseCode, null, -1, null, headers, response,
              SystemClock.elapsedRealtime() - startTimeMillis);
          requestResultBarrier.countDown();
        }
      }
    });
    // If the native call reports it could not start the request, the plain HTTP fallback runs on
    // this thread instead; its own guard keeps it to one run.
    boolean isSuccess = LavaRtcEngineImpl.nativeHttpDnsRequest(request);
    if (!isSuccess) {
      Trace.w(TAG, "doDnsPost httpdns failed , so use http post");
      doHttpPost();
    }
  }

  /**
   * Blocking fallback post to serverUrl through HttpStack; a null response is treated as code -1.
   */
  private void doHttpPost() {
    if (hadFinished()) {
      Trace.w(TAG, "doHttpPost , but hadFinished so return");
      return;
    }

    if (!hadRequestHttp.compareAndSet(false, true)) {
      Trace.w(TAG, "doHttpPost , but had do");
      return;
    }

    long startTimeMillis = SystemClock.elapsedRealtime();

    HttpStackResponse httpStackResponse = HttpStack.doPost(
        this.serverUrl, this.headers, this.body.getBytes(), singleTimeOut);
    int responseCode = httpStackResponse != null ? httpStackResponse.code : -1;
    if (responseCode == HttpURLConnection.HTTP_OK) {
      Trace.i(TAG, "doHttpPost , responseCode : " + responseCode);
      responseSuccess(null, -1, null,
          httpStackResponse.headers, httpStackResponse.result, SystemClock.elapsedRealtime()
              - startTimeMillis);
    } else {
      Trace.i(TAG, "doHttpPost , failed responseCode : " + responseCode);
      responseFailed(responseCode,
          null, -1, null,
          httpStackResponse != null ? httpStackResponse.headers : null,
          httpStackResponse != null ? httpStackResponse.result : null,
          SystemClock.elapsedRealtime() - startTimeMillis);
      // Released here on failure because no further attempt follows; a success releases it inside
      // responseSuccess instead.
      requestResultBarrier.countDown();
    }
  }

  /**
   * Starts an asynchronous HTTP/3 post to one IP of a QUIC domain, passing the domain separately
   * from the IP; the worker returns at once and the chain continues from the native callback.
   */
  private void doLbsDomainNewIPQuicPost(SelectedIndexRtcLbsDomain selectedIndexRtcLbsDomain) {
    if (hadFinished()) {
      Trace.w(TAG, "doLbsPostQuic index: " + selectedIndexRtcLbsDomain.selectedIpv4Index
          + ", but hadFinished, so return");
      return;
    }

    RtcLbsConfig.RtcLbsDomain lbsAddress = selectedIndexRtcLbsDomain.lbsAddress;
    int selectedIpv4Index = selectedIndexRtcLbsDomain.selectedIpv4Index;
    long startTimeMillis;
    // The index is within range here, since getUnusedDomainInfo skips QUIC domains with no IPs and
    // indexes past the end.
    final String ipv4 =
        lbsAddress.ipv4List.get(selectedIpv4Index);
    String scheme = "https";
    if (lbsAddress.type == RtcLbsConfig.LBS_TYPE_HTTP) {
      scheme = "http";
    }
    startTimeMillis = SystemClock.elapsedRealtime();

    this.addRtcLbsReportAddress(lbsAddress.domain, RtcLbsConfig.LBS_TYPE_QUIC, ipv4);
    Trace.i(TAG, "doLbsPostQuic index: " + selectedIpv4Index + ", ip: " + ipv4);

    final Http3Request http3Request = new Http3Request(Http3Request.HttpRequestMethod.POST,
        scheme, ipv4, uriPath, lbsAddress.domain, headers, body, new Http3Callback() {
      @Override
      public void callback(int code, String respHeaders, String resp) {
        if (code == 200) {
          Trace.i(TAG, "doLbsPostQuic response index: " + selectedIpv4Index
              + " ,  code: " + code + " , ip: " + ipv4);
          responseSuccess(lbsAddress.domain, RtcLbsConfig.LBS_TYPE_QUIC, ipv4,
              respHeaders, resp, SystemClock.elapsedRealtime() - startTimeMillis);
        } else {
          Trace.w(TAG, "doLbsPostQuic failed response index: " + selectedIpv4Index
              + " ,  code: " + code + " , ip: " + ipv4);

          responseFailed(code, lbsAddress.domain, RtcLbsConfig.LBS_TYPE_QUIC, ipv4, respHeaders, resp,
              SystemClock.elapsedRealtime() - startTimeMillis);
          // The callback thread picks the next unused address, so the QUIC path keeps the chain
          // going just as the blocking paths do.
          doUnusedLbsIpPost();
        }
      }

      @Override
      public void sessResumeInfoCallback(ByteBuffer sessionInfo, int infoLength) {
      }
    });
    LavaRtcEngineImpl.nativeHttp3Request(http3Request, null, 0);
  }

  /**
   * Blocking post to one IP of an HTTP or HTTPS domain, or to the domain name itself when it has
   * no IPs; each failure moves to the next unused address on this same thread.
   */
  private void doLbsDomainNewIPSniPost(SelectedIndexRtcLbsDomain selectedIndexRtcLbsDomain) {
    RtcLbsConfig.RtcLbsDomain lbsAddress = selectedIndexRtcLbsDomain.lbsAddress;
    if (hadFinished()) {
      Trace.w(TAG, "doLbsPostSni domain: " + lbsAddress.domain + ", but hadFinished so return");
      return;
    }

    List<String> ipv4List = lbsAddress.ipv4List;
    String scheme = lbsAddress.type == RtcLbsConfig.LBS_TYPE_HTTP ? "http" : "https";
    // Any LBS type other than HTTP is posted and reported as HTTPS.
    int type = scheme.equals("https") ? RtcLbsConfig.LBS_TYPE_HTTPS : RtcLbsConfig.LBS_TYPE_HTTP;
    int selectedIpv4Index = selectedIndexRtcLbsDomain.selectedIpv4Index;
    HttpStackResponse httpStackResponse;
    String url;
    String ipv4;
    long startTimeMillis;

    // A domain with no IPs is selected only once, with index 0, and its URL uses the domain name
    // as host.
    if (CommonUtils.isCollectionEmpty(ipv4List)) {
      this.addRtcLbsReportAddress(lbsAddress.domain, type, null);
      startTimeMillis = SystemClock.elapsedRealtime();
      url = scheme + "://" + lbsAddress.domain + uriPath;
      Trace.i(TAG, "doLbsPostSni  whithout ip , domain: " + lbsAddress.domain);
      httpStackResponse = HttpStack.doPost(url, headers, body.getBytes(), singleTimeOut);
      int responseCode = httpStackResponse != null ? httpStackResponse.code : -1;
      if (responseCode == HttpURLConnection.HTTP_OK) {
        Trace.i(TAG, "doLbsPostSni whithout ip response success , domain: " + lbsAddress.domain + ", code: " + httpStackResponse.code);
        responseSuccess(lbsAddress.domain, type, null,
            httpStackResponse.headers, httpStackResponse.result, SystemClock.elapsedRealtime() - startTimeMillis);
      } else {
        Trace.w(TAG, "doLbsPostSni whithout ip response failed , domain"
            + lbsAddress.domain + ", code: "
            + (httpStackResponse != null ? httpStackResponse.code : "null"));
        responseFailed(responseCode, lbsAddress.domain, type, null,
            httpStackResponse != null ? httpStackResponse.headers : null,
            httpStackResponse != null ? httpStackResponse.result : null,
            SystemClock.elapsedRealtime() - startTimeMillis);
        doUnusedLbsIpPost();
      }
    } else {
      ipv4 = ipv4List.get(selectedIpv4Index);
      startTimeMillis = SystemClock.elapsedRealtime();
      // The IP is the URL host; for HTTPS the domain is passed to doPostSNI along with the IP.
      url = scheme + "://" + ipv4 + uriPath;

      this.addRtcLbsReportAddress(lbsAddress.domain, type, ipv4);
      Trace.i(TAG, "doLbsPostSni ip: " + ipv4 + ", path: " + uriPath);

      if (type == RtcLbsConfig.LBS_TYPE_HTTPS) {
        httpStackResponse = HttpStack.doPostSNI(
            url, headers, body.getBytes(), singleTimeOut, ipv4, lbsAddress.domain);
      } else {
        httpStackResponse = HttpStack.doPost(url, headers, body.getBytes(), singleTimeOut);
      }

      int responseCode = httpStackResponse != null ? httpStackResponse.code : -1;
      if (responseCode == HttpURLConnection.HTTP_OK) {
        Trace.i(TAG, "doLbsPostSni response ip: " + ipv4 + ", code: " + httpStackResponse.code);
        responseSuccess(lbsAddress.domain, type, ipv4,
            httpStackResponse.headers, httpStackResponse.result, SystemClock.elapsedRealtime() - startTimeMillis);
      } else {
        Trace.w(TAG, "doLbsPostSni response ip: " + ipv4 + ", code: "
            + (httpStackResponse != null ? httpStackResponse.code : "null"));
        responseFailed(responseCode, lbsAddress.domain, type,
            ipv4, httpStackResponse != null ? httpStackResponse.headers : null,
            httpStackResponse != null ? httpStackResponse.result : null,
            SystemClock.elapsedRealtime() - startTimeMillis);
        doUnusedLbsIpPost();
      }
    }
  }

  /**
   * Takes the next address and dispatches by type; each call attempts at most one address, and the
   * failure branches call back into this method, so the chain ends on success, on hadFinished, or
   * once the fallback has run.
   */
  private void doUnusedLbsIpPost() {
    SelectedIndexRtcLbsDomain selectedIndexRtcLbsDomain = getUnusedDomainInfo();
    if (selectedIndexRtcLbsDomain == null) {
      // lbs地址都用完之后再请求serverUrl
      if (GlobalRef.isHttpDns) {
        doDnsPost();
      } else {
        doHttpPost();
      }
    } else if (selectedIndexRtcLbsDomain.lbsAddress.type == RtcLbsConfig.LBS_TYPE_QUIC) {
      doLbsDomainNewIPQuicPost(selectedIndexRtcLbsDomain);
    } else {
      doLbsDomainNewIPSniPost(selectedIndexRtcLbsDomain);
    }
  }

  /**
   * Picks the first success, else the most recent failure, else a 408 result carrying the report
   * list, which is what the caller gets when the wait ends with no response; totalCostMs is
   * replaced with the whole wait time.
   */
  private synchronized void ensureFinalResult(long totalCost) {
    MixedRequestResult mixedRequestResult = firstSuccessResult != null ? firstSuccessResult
        : lastFailedResult;
    this.finalResult = mixedRequestResult;
    if (this.finalResult == null) {
      this.finalResult =
          new MixedRequestResult(408, lbsReportAddressList, null, null, totalCost);
    }
    this.finalResult.totalCostMs = totalCost;
  }

  /**
   * Hands out the next (domain, IP index) pair, advancing that domain's counter on every call and
   * recursing to the next domain when the current one is used up. Example with [A https [x, y], B
   * quic []]: calls return (A,0) and (A,1); the third sees index 2 >= 2, moves to B, skips it as
   * an empty QUIC domain, and returns null. A non-QUIC domain with no IPs is returned once with
   * index 0.
   */
  private synchronized SelectedIndexRtcLbsDomain getUnusedDomainInfo() {
    if (this.currentUsedDomainIndex >= this.lbsDomainList.size()) {
      return null;
    }

    RtcLbsConfig.RtcLbsDomain lbsDomain = this.lbsDomainList.get(this.currentUsedDomainIndex);
    int selectIndex = lbsDomain.currentUsedIpv4Index;
    List<String> ipv4List = lbsDomain.ipv4List;
    // The value read before the increment is the one returned, so concurrent callers never get the
    // same index of a domain.
    lbsDomain.currentUsedIpv4Index++;

    if (lbsDomain.type == RtcLbsConfig.LBS_TYPE_QUIC) {
      if (CommonUtils.isCollectionEmpty(ipv4List)) {
        this.currentUsedDomainIndex++;
        return getUnusedDomainInfo();
      }
    } else if (CommonUtils.isCollectionEmpty(ipv4List) && selectIndex > 0) {
      this.currentUsedDomainIndex++;
      return getUnusedDomainInfo();
    }

    if (CommonUtils.isCollectionNotEmpty(ipv4List) && selectIndex >= ipv4List.size()) {
      this.currentUsedDomainIndex++;
      return getUnusedDomainInfo();
    }

    return new SelectedIndexRtcLbsDomain(lbsDomain, selectIndex);
  }

  /**
   * Checked at the start of every attempt, so workers stop after the first success or once
   * request() has stopped waiting.
   */
  private synchronized boolean hadFinished() {
    return this.firstSuccessResult != null || this.finalResult != null || isTimeout;
  }

  // 重置所有的index
  private synchronized void resetLbsDomains() {
    for (RtcLbsConfig.RtcLbsDomain lbsDomain : lbsDomainList) {
      lbsDomain.reset();
    }
  }

  /**
   * Marks the matching report entry with code 1 and replaces lastFailedResult; it does not release
   * the latch itself.
   */
  private synchronized void responseFailed(int requestCode, String domain, int type, String connectIP,
      String respHeader, String respJson, long rttCostMs) {
    updateRtcLbsReportAddress(domain, type, connectIP, 1);
    this.lastFailedResult =
        new MixedRequestResult(requestCode, lbsReportAddressList,
            respHeader, respJson, rttCostMs);
  }

  /**
   * Only the first success is kept and releases the latch; later ones just update their report
   * entry, which is then marked cancelled.
   */
  private synchronized void responseSuccess(String domain, int type, String connectIP,
      String respHeader, String respJson, long rttCostMs) {
    boolean alreadyHadSuccess = firstSuccessResult != null;
    updateRtcLbsReportAddress(domain, type, connectIP, 0);
    if (alreadyHadSuccess) {
      Trace.w(TAG, "response success but already success domain: " + domain
          + ", ip: " + connectIP + " , type: " + type + " , rtt: " + rttCostMs);
    } else {
      this.firstSuccessResult =
          new MixedRequestResult(200, lbsReportAddressList, respHeader,
              respJson, rttCostMs);
      requestResultBarrier.countDown();
    }
  }

  /**
   * Starts at least one plain thread even when the computed count is 0, so the fallback still runs
   * with no LBS domains.
   */
  private void tryConcurrentLbsPost() {
    int concurrenceCount = this.concurrenceCount < 1 ? 1 : this.concurrenceCount;
    for (int i = 0; i < concurrenceCount; i++) {
      new Thread(this::doUnusedLbsIpPost).start();
    }
  }

  /**
   * Finds the attempt by type, domain and IP (TextUtils.equals, so a null IP matches a null IP)
   * and stores the outcome code; isCanceled records whether a success had arrived before this
   * response. A null domain, as the serverUrl fallback passes, changes nothing.
   */
  private synchronized void updateRtcLbsReportAddress(String domain, int type, String ipv4,
      int code) {
    if (domain == null) {
      return;
    }

    boolean alreadyHadSuccess = firstSuccessResult != null;
    for (RtcLbsReportAddress reportAddress : lbsReportAddressList) {
      if (type != reportAddress.type) {
        // 每一对type : domian : ipv4就是找到同一个节点
        continue;
      }
      if (TextUtils.equals(domain, reportAddress.domain)
          && TextUtils.equals(ipv4, reportAddress.ip)) {
        reportAddress.code = code;
        reportAddress.isCanceled = alreadyHadSuccess;
        break;
      }
    }
  }

  /**
   * Blocks the calling thread for up to totalTimeoutMs; a call after finalResult is set returns it
   * without posting again.
   */
  public MixedRequestResult request() {
    if (finalResult != null) {
      return finalResult;
    }

    long startTimeMillis = SystemClock.elapsedRealtime();
    tryConcurrentLbsPost();
    // Ends when the latch is released or totalTimeoutMs passes; workers still running are not
    // stopped, only kept from starting further attempts.
    ThreadUtils.awaitUninterruptibly(requestResultBarrier, totalTimeoutMs);
    this.isTimeout = true;
    long totalCost = SystemClock.elapsedRealtime() - startTimeMillis;

    ensureFinalResult(totalCost);
    Trace.i(TAG, "request done: ret : " + finalResult + " , timeout: " + totalCost);
    return finalResult;
  }

  /**
   * Consulted only by the HTTP DNS fallback's checkCallback.
   */
  public void setMixedRequestCallback(MixedRequestCallback callback) { mixedRequestCallback = callback; }

  /**
   * Read when each attempt is built, so it must be set before request() to apply.
   */
  public void setSingleTimeOut(int requestTimeOutMs) {
    this.singleTimeOut = requestTimeOutMs;
  }

  public void setTotalTimeoutMs(int totalTimeoutMs) {
    this.totalTimeoutMs = totalTimeoutMs;
  }

  /**
   * Pairs a domain with the IP index chosen for one attempt; for a domain with no IPs the index is
   * 0 and no IP is looked up.
   */
  public static class SelectedIndexRtcLbsDomain {

    public final RtcLbsConfig.RtcLbsDomain lbsAddress;
    public final int selectedIpv4Index;

    public SelectedIndexRtcLbsDomain(RtcLbsConfig.RtcLbsDomain lbsAddress, int selectedIpv4Index) {
      this.lbsAddress = lbsAddress;
      this.selectedIpv4Index = selectedIpv4Index;
    }
  }

  /**
   * requestRetCode is the HTTP code, -1 when HttpStack returned no response, or 408 when no
   * response arrived before the wait ended.
   */
  public static class MixedRequestResult {

    public final int requestRetCode;
    public final String responseHeader;
    public final ArrayList<RtcLbsReportAddress> reportUsedLbsAddressList;
    public final String responseRet;
    public long rttCostMs;
    public long totalCostMs;

    public MixedRequestResult(int responseCode,
        ArrayList<RtcLbsReportAddress> reportUsedLbsAddressList,
        String responseHeader, String responseRet, long rttCostMs) {
      this.requestRetCode = responseCode;
      this.reportUsedLbsAddressList = new ArrayList<>();
      // Copies the list but not its entries, so later updates to an entry show here while attempts
      // added afterwards do not.
      this.reportUsedLbsAddressList.addAll(reportUsedLbsAddressList);
      this.responseHeader = responseHeader;
      this.responseRet = responseRet;
      this.rttCostMs = rttCostMs;
    }

    @Override
    public String toString() {
      return "MixedRequestResult{" + "code=" + requestRetCode + ", rtt=" + rttCostMs
          + ", total=" + totalCostMs + ", header='" + responseHeader + '\'' + ", ret='"
          + responseRet + '\'' + '}';
    }
  }

  /**
   * The boolean from dnsCheckCallback is handed back as the HTTP DNS request's checkCallback
   * result.
   */
  public interface MixedRequestCallback {
    boolean dnsCheckCallback(HttpDnsRequest request, int resultCode, int errorCode, String errorMsg, String dnsInfo);

    void sessionResumeInfoCallback(ByteBuffer sessionInfo, int infoLength);
  }
}
