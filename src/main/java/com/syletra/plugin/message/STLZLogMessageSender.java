/*
 * Queues log messages and sends each one as an HTTP or HTTPS GET to the URL from
 * STLZLogMessageMaker.getMessagefrontUrl(), from one background thread started by start() and
 * stopped by setAlive(false). Messages are tied to a ckey. A key not yet in ckeyMap is first
 * checked with a request to /check, and only a response body of exactly "true" marks it valid. The
 * message stays at the head of the queue and is handled on the next pass. The singleton instance
 * holds both the queue and ckeyMap, shared by addMessage callers and the sending thread.
 */
package com.syletra.plugin.message;

import com.syletra.plugin.core.STLZLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.HttpsURLConnection;

@SuppressWarnings("deprecation")
public class STLZLogMessageSender implements Runnable {
	/**
	 * Ten consecutive failures alone do not drop anything; the queue is cleared only when the
	 * failure count also passes this limit and the next constant's.
	 */
	private static final int MAX_FAILURE_COUNT_BEFORE_THROW_AWAY_MESSAGE = 10;
	private static final int MAX_MASSAGES_BEFORE_THROW_AWAY_MESSAGE = 8192;

	/**
	 * With 1, each pass handles at most the head message, so at most one request goes out per pass
	 * of about 200 ms.
	 */
	private static final int MAX_SENDING_MESSAGES_PER_THREAD = 1;

	/**
	 * Minimum length of one pass of run() in milliseconds; the rest of the time is spent sleeping.
	 */
	private static final long DEFAULT_THREAD_SLEEP_TIME = 200;

	private static final int CKEY_CHECK_VALIDATED = 1;
	private static final int CKEY_CHECK_VALIDATION_FAIL = -1;
	private static final int CKEY_CHECK_NONE = 0;
	private static final int CKEY_CHECK_NEED_TO_CHECK = -99;

	static STLZLogMessageSender instance = new STLZLogMessageSender();

	private STLZLog log = STLZLog.get("STLZ." + this.getClass().getSimpleName());

	boolean alive = false;

	Map<String, Boolean> ckeyMap = new HashMap<String, Boolean>();
	ConcurrentLinkedQueue<MessageData> queue = new ConcurrentLinkedQueue<MessageData>();

	private STLZLogMessageSender() {
	}

	public static STLZLogMessageSender getInstance() {
		return instance;
	}

	/**
	 * A ckey already known valid is queued as null, so run() skips the map lookup; a key known
	 * invalid drops the message without logging; an unknown key is queued with the key so run()
	 * checks it first.
	 */
	public void addMessage(String ckey, String msg) {

		if (ckeyMap.containsKey(ckey)) {
			if (ckeyMap.get(ckey)) {
				queue.add(new MessageData(null, msg));
			}
		} else {
			queue.add(new MessageData(ckey, msg));
		}
	}

	public int getSize() {
		return queue.size();
	}

	public MessageData popMessage() {
		if(queue.size() > 0){
			return queue.poll();
		} else {
			return null;
		}
	}
	
	public MessageData peekMessage() {
		if(queue.size() > 0){
			return queue.peek();
		} else {
			return null;
		}
	}

	/**
	 * The alive guard keeps a second call from starting a second sending thread.
	 */
	public void start() {
		if (alive)
			return;

		alive = true;
		new Thread(this).start();
	}

	public void run() {

		int failureCount = 0;

		while (alive) {
			long startTime = System.currentTimeMillis();

			int size = getSize();
			if (size > 0) {
				int maxCount = size > MAX_SENDING_MESSAGES_PER_THREAD ? MAX_SENDING_MESSAGES_PER_THREAD : size;
				for (int i = 0; i < maxCount; i++) {
					// after a ckey check the message stays queued and is handled on the next pass
					boolean messageDone = false;
					try {

						// Peeked rather than polled, so a message whose request throws stays at
						// the head and is retried; it is removed below only when messageDone is
						// set.
						MessageData msgData = peekMessage();
						String ckey = msgData.getCkey();
						int checkState = 0;
						
						if (ckey == null) {
							checkState = CKEY_CHECK_VALIDATED;
						}
						if (checkState == CKEY_CHECK_NONE) {
							Boolean isCkeyValidated = ckeyMap.get(ckey);
							if (isCkeyValidated == null) {
								checkState = CKEY_CHECK_NEED_TO_CHECK;
							} else if (isCkeyValidated == true) {
								checkState = CKEY_CHECK_VALIDATED;
							} else {
								checkState = CKEY_CHECK_VALIDATION_FAIL;
							}
						}

						if (checkState == CKEY_CHECK_VALIDATION_FAIL) {
							log.e("CKey is not valid or expired");
							messageDone = true;
						} else if (checkState == CKEY_CHECK_VALIDATED) {
							String url = String.format("%s/?sclav=%s&log=%s", STLZLogMessageMaker.getMessagefrontUrl(),
								"0.9.7",
								URLEncoder.encode(msgData.getMsg(), "UTF-8"));
							sendMessage(url, true);
							failureCount = 0;
							log.i("Message Sent : " + url);
							messageDone = true;
						} else {
							failureCount = 0;
							// Key check pass: any body other than "true" stores false, and later
							// messages with that key are then dropped with an error log.
							String url = String.format("%s/check?ckey=%s", STLZLogMessageMaker.getMessagefrontUrl(),
								URLEncoder.encode(ckey, "UTF-8"));
							String response = sendMessage(url, false);
								ckeyMap.put(ckey, "true".equals(response));
							log.i("Try to validate ckey - " + "true".equals(response));
						}

						failureCount = 0;

					} catch (Exception e) {
						// Example: with 9000 messages queued when the pass began, the 11th failure
						// in a row clears the whole queue; with 100 queued, failures only keep
						// retrying the head message.
						failureCount++;
						
						if(failureCount > MAX_FAILURE_COUNT_BEFORE_THROW_AWAY_MESSAGE) {
							if(size > MAX_MASSAGES_BEFORE_THROW_AWAY_MESSAGE){
								queue.clear();
							}
						}
						break;
					}
					
					if(messageDone) {
						popMessage();
					}
				}
			}

			// Example: a request taking 150 ms leaves a 50 ms sleep; a pass of 200 ms or more does
			// not sleep.
			long elapsedTime = System.currentTimeMillis() - startTime;
			if (DEFAULT_THREAD_SLEEP_TIME > elapsedTime) {
				try {
					Thread.sleep(DEFAULT_THREAD_SLEEP_TIME - elapsedTime);
				} catch (Exception e) {
				}
			}
		}
		
		alive = false;
	}

	/**
	 * In quiet mode only one byte is read and null is returned; otherwise the body's lines are
	 * joined with "\n", which drops the final line break.
	 */
	private String parseMessage(InputStream ins, boolean isQuiet) throws Exception {
		String message = null;
		StringBuffer sb = null;

		if (!isQuiet) {
			InputStreamReader isr = new InputStreamReader(ins);
			BufferedReader reader = new BufferedReader(isr);

			String line = null;
			while ((line = reader.readLine()) != null) {
				if (sb == null)
					sb = new StringBuffer();
				else
					sb.append("\n");

				sb.append(line);
			}

			message = sb.toString();
			reader.close();
			isr.close();
		} else {
			ins.read();
		}

		ins.close();
		
		return message;
	}

	/**
	 * Both branches set up the connection the same way; only the cast depends on the "https"
	 * prefix. Connection and read errors reach run() as failures.
	 */
	private String sendMessage(String urlString, boolean isQuiet) throws Exception {
		String response = null;
		boolean isHttps = urlString.startsWith("https");
		URL url = new URL(urlString);

		if (isHttps) {
			HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
			connection.setRequestProperty("User-Agent", "Syletra android plug-in0.9.7.0.9.7");
			connection.setRequestMethod("GET");
			connection.setUseCaches(false);
			connection.connect();
			response = parseMessage(connection.getInputStream(), isQuiet);
		} else {
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestProperty("User-Agent", "Syletra android plug-in0.9.7.0.9.7");
			connection.setRequestMethod("GET");
			connection.setUseCaches(false);
			connection.connect();
			response = parseMessage(connection.getInputStream(), isQuiet);
		}

		return response;
	}

	public boolean isAlive() {
		return alive;
	}

	public void setAlive(boolean alive) {
		this.alive = alive;
	}
	
	class MessageData {
		
		String ckey = null;
		String msg = null;

		public MessageData(String ckey, String msg) {
			this.ckey = ckey;
			this.msg = msg;
		}
	
		public String getCkey() {
			return ckey;
		}

		public String getMsg() {
			return msg;
		}
	}
}
