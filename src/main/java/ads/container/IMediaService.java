/*
 * Declares a media service as an Android IInterface, passing sessions, callbacks and state as
 * remote objects and keying session lookup and listener registration by package name.
 */
package ads.container;

import android.os.IInterface;

/** Interface for Media Service */
public interface IMediaService extends IInterface {

  void onDisconnected(remote.RemoteObject session);

  void onConnected(remote.RemoteObject session);

  void release();

  remote.RemoteObject lookupSession(String packageName);

  void registerListener(String packageName, remote.RemoteObject session);

  void unregisterListener(remote.RemoteObject session);

  void notifyError(remote.RemoteObject state, int errorCode);

  void attachCallback(remote.RemoteObject callback);

  void setConfig(ServiceConfig config);
}
