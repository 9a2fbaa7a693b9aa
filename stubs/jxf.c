/* Stand-in for the native XF runtime behind libjxf. */
#define _GNU_SOURCE
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

JNIEXPORT jlong JNICALL Java_com_cymelia_xf_XFXmlRuntime_nativeCreateXmlApplication(JNIEnv *env, jobject self) {
   return (jlong) calloc(1, sizeof(char *));
}

JNIEXPORT void JNICALL Java_com_cymelia_xf_XFXmlRuntime_nativeLoadConfigFile(JNIEnv *env, jobject self, jlong context, jstring xmlFile, jobjectArray options) {
   const char *name = (*env)->GetStringUTFChars(env, xmlFile, NULL);
   FILE *in = fopen(name, "rb");
   if (in == NULL) {
      (*env)->ThrowNew(env, (*env)->FindClass(env, "java/io/IOException"), name);
   }
   (*env)->ReleaseStringUTFChars(env, xmlFile, name);
   if (in == NULL) {
      return;
   }
   size_t size;
   free(*(char **) context);
   FILE *out = open_memstream((char **) context, &size);
   for (jsize i = 0; options && i < (*env)->GetArrayLength(env, options); i++) {
      jstring option = (*env)->GetObjectArrayElement(env, options, i);
      const char *text = (*env)->GetStringUTFChars(env, option, NULL);
      fprintf(out, "%s\n", text);
      (*env)->ReleaseStringUTFChars(env, option, text);
   }
   for (int c; (c = getc(in)) != EOF;) {
      putc(c, out);
   }
   fclose(in);
   fclose(out);
}

JNIEXPORT jstring JNICALL Java_com_cymelia_xf_XFXmlRuntime_nativeExecute(JNIEnv *env, jobject self, jlong context, jstring header) {
   char *body = *(char **) context, *text;
   const char *line = header ? (*env)->GetStringUTFChars(env, header, NULL) : NULL;
   asprintf(&text, "%s%s%s", line ? line : "", line ? "\n" : "", body ? body : "");
   if (line) {
      (*env)->ReleaseStringUTFChars(env, header, line);
   }
   jstring result = (*env)->NewStringUTF(env, text);
   free(text);
   return result;
}
