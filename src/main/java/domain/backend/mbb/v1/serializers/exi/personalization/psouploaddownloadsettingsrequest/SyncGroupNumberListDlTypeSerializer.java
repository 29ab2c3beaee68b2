/*
 * Writes a download sync group number list as an EXI element named by the caller, holding one
 * syncGroupNumber child per Long in the model's list, in list order. Each number is written as its
 * decimal text. I/O and encoder errors are logged and rethrown as SerializerException, so callers
 * deal with one exception type.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psouploaddownloadsettingsrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.SyncGroupNumberListDlType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SyncGroupNumberListDlTypeSerializer implements IModelSerializer {
	private SyncGroupNumberListDlType model = null;
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		this.model = (SyncGroupNumberListDlType)context.model;
		String currentNamespace = "http://www.backend.example/mbb/psoUploadDownloadSettingsRequest";
		String currentNamespacePrefix = "psoUploadDownloadSettingsRequest";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoUploadDownloadSettingsRequest", "http://www.backend.example/mbb/psoUploadDownloadSettingsRequest", context.name);
		
		
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		
		try {
			writer.writeStartElement(namespace, context.name);
			
			// If the list is absent, or present but empty, the output is only the empty outer
			// element.
			if (this.model.hasSyncGroupNumber()) {
				
				List elementList = this.model.getSyncGroupNumber();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					Long elementModel = (Long)itr.next();
					// Children use the namespace carried by the child context rather than the
					// caller's. For example, a list of 7 and 42 produces two syncGroupNumber
					// elements with the text 7 and 42.
					writer.writeStartElement(nextNamespace, "syncGroupNumber");
					writer.write(String.valueOf(elementModel));
					writer.writeEndElement();
				}
			}
			// Closes the outer element after all children; this is skipped if any earlier write
			// throws.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
