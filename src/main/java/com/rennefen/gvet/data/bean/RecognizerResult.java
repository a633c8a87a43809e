/*
 * Holds a recognition reply whose only member, Response, carries the audio duration, a request id,
 * the result text, a word list and a word size. The capitalized field names match the keys in the
 * sample comment, letting a name-based mapper fill them as written. It has only plain accessors.
 */
package com.rennefen.gvet.data.bean;

public class RecognizerResult {

  private ResponseBean Response;

  public ResponseBean getResponse() {
    return Response;
  }

  public void setResponse(ResponseBean Response) {
    this.Response = Response;
  }

  public static class ResponseBean {
    /**
     * AudioDuration : 1059
     * RequestId : 173de81b-3f67-4fb2-aa3c-995ace6e79bc
     * WordList : null
     * WordSize : 897
     */

    private int AudioDuration;
    private String RequestId;
    private String Result;
    /**
     * Typed as Object so that any shape, including the null shown in the sample, can be stored
     * without a fixed element type.
     */
    private Object WordList;
    private int WordSize;

    public int getAudioDuration() {
      return AudioDuration;
    }

    public void setAudioDuration(int AudioDuration) {
      this.AudioDuration = AudioDuration;
    }

    public String getRequestId() {
      return RequestId;
    }

    public void setRequestId(String RequestId) {
      this.RequestId = RequestId;
    }

    public String getResult() {
      return Result;
    }

    public void setResult(String Result) {
      this.Result = Result;
    }

    public Object getWordList() {
      return WordList;
    }

    public void setWordList(Object WordList) {
      this.WordList = WordList;
    }

    public int getWordSize() {
      return WordSize;
    }

    public void setWordSize(int WordSize) {
      this.WordSize = WordSize;
    }
  }
}
