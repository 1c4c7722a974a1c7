/*
 * Writes a PingMessage to its TCPLink every three minutes. When a write throws, it stops pinging;
 * if Resources.loginStatus is set, it waits in three-minute steps until the link reports connected
 * and then resumes, otherwise the thread ends.
 */
package pk.com.obbemex.tradingterminal.core.link;

import pk.com.obbemex.messages.PingMessage;
import pk.com.obbemex.tradingterminal.core.Resources;

class PingThread extends Thread {

    private TCPLink link;
    private boolean connected = false;

    public PingThread(TCPLink link) {
        this.link = link;
        connected = true;
    }

    public void run() {

        while (connected) {

            try {
                sleepPing();
                link.writeData(new PingMessage());

            } catch (Exception e) {

                connected = false;
                if (Resources.loginStatus) {
                    while (!link.isConnected()) {
                        sleepPing();
                    }

                    connected = true;
                }
            }
        }
    }

    public void sleepPing() {
        try {
            Thread.sleep(3 * 60 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
