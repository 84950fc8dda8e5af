package unnamed;

public final class Messages {
	private static  ResourceKind lociBundle = null;
	
	public static String get(String key) {
		if (lociBundle == null) {
			lociBundle = new ResourceKind();
		}
		
		return lociBundle.get(key);
	}
	
	public static String get(String key, String defaultStr) {
		if (lociBundle == null) {
			lociBundle = new ResourceKind();
		}
		
		return lociBundle.get(key, defaultStr);
	}
	
	public static String format(String key, String param1, String param2) {
		if (lociBundle == null) {
			lociBundle = new ResourceKind();
		}
		
		key = lociBundle.get(key);
		
		key = TextUtils.replace(key, "{0}", param1);
		key = TextUtils.replace(key, "{1}", param2);
				
		return key;
	}
	
	public static String format(String key, String param1, String param2, String param3) {
		if (lociBundle == null) {
			lociBundle = new ResourceKind();
		}
		
		key = lociBundle.get(key);
		
		key = TextUtils.replace(key, "{0}", param1);
		key = TextUtils.replace(key, "{1}", param2);
		key = TextUtils.replace(key, "{2}", param3);
				
		return key;
	}
	
	public static String format(String key, String param1, String param2, String param3, String param4) {
		if (lociBundle == null) {
			lociBundle = new ResourceKind();
		}
		
		key = lociBundle.get(key);
		
		key = TextUtils.replace(key, "{0}", param1);
		key = TextUtils.replace(key, "{1}", param2);
		key = TextUtils.replace(key, "{2}", param3);
		key = TextUtils.replace(key, "{3}", param4);
				
		return key;
	}
	
	public static String format(String key, String param1, String param2, String param3, String param4, String param5, String param6) {
		if (lociBundle == null) {
			lociBundle = new ResourceKind();
		}
		
		key = lociBundle.get(key);
		
		key = TextUtils.replace(key, "{0}", param1);
		key = TextUtils.replace(key, "{1}", param2);
		key = TextUtils.replace(key, "{2}", param3);
		key = TextUtils.replace(key, "{3}", param4);
		key = TextUtils.replace(key, "{4}", param5);
		key = TextUtils.replace(key, "{5}", param6);
				
		return key;
	}
	
	public static String format(String key, String param1, String param2, String param3, String param4, String param5, String param6, String param7) {
		if (lociBundle == null) {
			lociBundle = new ResourceKind();
		}
		
		key = lociBundle.get(key);
		
		key = TextUtils.replace(key, "{0}", param1);
		key = TextUtils.replace(key, "{1}", param2);
		key = TextUtils.replace(key, "{2}", param3);
		key = TextUtils.replace(key, "{3}", param4);
		key = TextUtils.replace(key, "{4}", param5);
		key = TextUtils.replace(key, "{5}", param6);
		key = TextUtils.replace(key, "{6}", param7);
				
		return key;
	}
}
