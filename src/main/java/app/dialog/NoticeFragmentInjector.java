package app.dialog;

import bd.com.bdrailway.ui.more.NoticeFragment;

/**
 * NoticeFragmentBase casts generatedComponent() to this type and calls it once per instance.
 */
public interface NoticeFragmentInjector {
  void inject(NoticeFragment noticeFragment);
}
