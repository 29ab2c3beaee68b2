/*
 * Writes a settings-response type as one EXI element. The outer element uses the caller's
 * namespace and name, and up to four optional children follow in a fixed order before it is
 * closed. Two scalar children are written inline as text. The two list children go to common-type
 * serializers through a single nextContext whose model and name are reassigned before each call.
 * I/O and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psouploaddownloadsettingsresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes.SyncGroupMetaDataListTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes.SyncGroupSettingsDataListTypeSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PsoUploadDownloadSettingsResponseTypeSerializer implements IModelSerializer {


	private PsoUploadDownloadSettingsResponseType model = null;


	/**
	* Main Serialization method
	* Write the model to the EXI stream
	*/
	public Object serialize(SerializationContext ctx) throws SerializerException{
		ExiSerializationContext currentContext = (ExiSerializationContext) ctx;
		model = (PsoUploadDownloadSettingsResponseType)currentContext.model;
		String namespace = "http://www.vw.com/mbb/psoUploadDownloadSettingsResponse";
		String namespacePrefix = "psoUploadDownloadSettingsResponse";
		// create new serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer,null, namespacePrefix, namespace, currentContext.name);		        

		Writer writer = currentContext.writer;
		String currentNamespace = currentContext.namespace;
		// Children always use the response namespace, while the outer element uses whatever
		// namespace the caller's context carried.
		String nextNamespace = nextContext.namespace;
		try{
			// This start element must come before any child, and the writeEndElement after the
			// last child balances it.
			writer.writeStartElement(currentNamespace, currentContext.name);

			if(model.hasReportFailedSyncGroups()){
				writer.writeStartElement(nextNamespace, "reportFailedSyncGroups");
				writer.write(model.getReportFailedSyncGroups());
				writer.writeEndElement();
			}

			if(model.hasSyncBackendTimestamp()){
				writer.writeStartElement(nextNamespace, "syncBackendTimestamp");
				// The calendar is converted to xs:dateTime text by DatatypeHandler before it is
				// written.
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getSyncBackendTimestamp()));
				writer.writeEndElement();
			}

			if(model.hasSyncGroupMetaDataListUl()){
				IModelSerializer serializer = new SyncGroupMetaDataListTypeSerializer();
				nextContext.model = model.getSyncGroupMetaDataListUl();
				// The same nextContext serves both list children, so its name is set again before
				// each delegate call. Each delegate opens and closes its own element under that
				// name.
				nextContext.name = "syncGroupMetaDataListUl";
				serializer.serialize(nextContext);
			}

			if(model.hasSyncGroupSettingsDataListDl()){
				IModelSerializer serializer = new SyncGroupSettingsDataListTypeSerializer();
				nextContext.model = model.getSyncGroupSettingsDataListDl();
				// Without this reassignment the element would reuse the name set for the metadata
				// list above.
				nextContext.name = "syncGroupSettingsDataListDl";
				serializer.serialize(nextContext);
			}

			// This line is skipped when any write above throws, because it is not in a finally
			// block.
			writer.writeEndElement();
		}catch(IOException e){
			// Both failure kinds are logged with the class name and wrapped with the original as
			// cause. Callers therefore only see SerializerException.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}catch(EFXException e){
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Output goes to the shared writer, so nothing is returned.
		return null;
	}
}
