/*
 * Writes the body of a settings upload/download request as one EXI element named by the caller,
 * holding up to two optional child lists. Each child that is present goes through its own type
 * serializer via one shared child context, whose model and name are reset before each call. Errors
 * from I/O or from the EXI encoder are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psouploaddownloadsettingsrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes.SyncGroupSettingsDataListTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PsoUploadDownloadSettingsRequestTypeSerializer implements IModelSerializer {
	private PsoUploadDownloadSettingsRequestType model = null;
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		this.model = (PsoUploadDownloadSettingsRequestType)context.model;
		String currentNamespace = "http://www.backend.example/mbb/psoUploadDownloadSettingsRequest";
		String currentNamespacePrefix = "psoUploadDownloadSettingsRequest";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoUploadDownloadSettingsRequest", "http://www.backend.example/mbb/psoUploadDownloadSettingsRequest", context.name);
		
		
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		
		try {
			// The element name comes from the caller's context, so this body appears under
			// whatever name the parent chose.
			writer.writeStartElement(namespace, context.name);
			
			if (this.model.hasSyncGroupNumberListDl()) {
				IModelSerializer serializer = new SyncGroupNumberListDlTypeSerializer();
				nextContext.model = this.model.getSyncGroupNumberListDl();
				// The name is reset together with the model because nextContext is shared;
				// otherwise the second child would inherit the first child's name.
				nextContext.name = "syncGroupNumberListDl";
				serializer.serialize(nextContext);
				
			}
				
			
			// Written after the number list, so the two children keep this order; if neither is
			// present the element is empty.
			if (this.model.hasSyncGroupSettingsDataListUl()) {
				IModelSerializer serializer = new SyncGroupSettingsDataListTypeSerializer();
				nextContext.model = this.model.getSyncGroupSettingsDataListUl();
				nextContext.name = "syncGroupSettingsDataListUl";
				serializer.serialize(nextContext);
				
			}
				
			
			// Reached only without an exception; on failure the element is left open.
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
