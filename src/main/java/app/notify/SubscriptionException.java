/*
 * Checked exception that carries an ErrorInfo alongside the usual message and cause; every
 * constructor funnels into the (ErrorInfo, Exception) one, which sets both.
 */
package app.notify;

public class SubscriptionException extends Exception
  {
    ErrorInfo info;



    public ErrorInfo getInfo()
      {
        return info;
      }

    public SubscriptionException(int errorCode, String message)
      {
        this(new ErrorInfo(errorCode, message));

      }
    
    public SubscriptionException(ErrorInfo info)
      {
        this(info, null);
      }
    
    public SubscriptionException(ErrorInfo info, Exception cause)
      {
	 // The exception message is taken from info, so a null info throws NullPointerException here.
	 super(info.getMessage(),cause);
        this.info=info;
      }
	  
	  public SubscriptionException(int code, String message, Exception cause)
	    {
	      this(new ErrorInfo(code, message), cause);
	    }
    
  }
