/*
 * Writes an installed-base record as one EXI element, named by the caller's context, with checksum
 * and id attributes and a fixed sequence of child elements. Each child goes to its own type
 * serializer through one shared context that carries the same writer and the service-management
 * namespace, and that context is re-pointed at a new model and element name before every call.
 * Checksum, id, authentication, ecuCapability and ECUGeneration must be present, or a
 * SerializerException stops the write. Every other child is written only when the model reports
 * it, and writer or encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PoiSupportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapabilitySerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.externalcontent.tpeg.TpegSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Type serializer class for installedBaseType
 * @see InstalledBaseType
 */
public class InstalledBaseTypeSerializer implements IModelSerializer {
	
	/**
	 * Holds the model of the most recent serialize call on this instance.
	 */
	private InstalledBaseType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context	= (ExiSerializationContext)serializationContext;
		// The caller must supply an InstalledBaseType in the context, or this cast throws
		// ClassCastException.
		model = (InstalledBaseType)context.model;
		
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		String currentNamespacePrefix = "sm";
		// Shared child context: the writer is reused so children append to the same stream. The
		// model and name fields are overwritten before each child call below, so each child sees
		// only the values set just before it.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement",context.name);

		Writer writer = context.writer;
		String	namespace			= context.namespace;
		String nextNamespace 		= nextContext.namespace;
		try {
		// Opens the element in the parent's namespace under the parent-chosen name. The attributes
		// must follow before any child content, and the writeEndElement near the end closes it.
		writer.writeStartElement(namespace, context.name);
		
		//Element: installedBaseType/attribute::checksum
		if( model.hasChecksum() ) {
			// The attribute value is the next write after writeAttribute, so these two calls must
			// stay adjacent and in this order.
			writer.writeAttribute(nextNamespace, "checksum");
				writer.write( model.getChecksum() );
		} else {
			// Required parts throw after the start element has already been written, so the output
			// written up to that point is incomplete.
			throw new SerializerException("Missing required Element checksum");
		}
		
		//Element: installedBaseType/attribute::id
		if( model.hasId() ) {
			writer.writeAttribute(nextNamespace, "id");
				writer.write( model.getId() );
		} else {
			throw new SerializerException("Missing required Element id");
		}
		
		//Element: installedBaseType/authentication
		if( model.hasAuthentication() ) {
			// The if-blocks run in a fixed order, and that order fixes the order of the child
			// elements in the output. Authentication is the first child and is required.
			IModelSerializer elementSerializer = new AuthTypeSerializer();
			nextContext.model = model.getAuthentication();
			nextContext.name = "authentication";
			elementSerializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element authentication");
		}
		
		//Element: installedBaseType/crqm
		if( model.hasCrqm() ){
			IModelSerializer elementSerializer = new IDTransferMethodTypeSerializer();
			nextContext.model = model.getCrqm();
			nextContext.name = "crqm";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/ecuCapability
		if( model.hasEcuCapability() ) {
			IModelSerializer elementSerializer = new EcuCapabilitySerializer();
			nextContext.model = model.getEcuCapability();
			nextContext.name = "ecuCapability";
			elementSerializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element ecuCapability");
		}
		
		//Element: installedBaseType/ECUGeneration
		if( model.hasECUGeneration() ) {
			// ECUGeneration is a simple value, so it is written inline as start, text and end
			// rather than through a child serializer.
			writer.writeStartElement(nextNamespace, "ECUGeneration");
			writer.write( model.getECUGeneration() );
			writer.writeEndElement();
		} else {
			throw new SerializerException("Missing required Element ECUGeneration");
		}
		
		//Element: installedBaseType/factoryReset
		if( model.hasFactoryReset() ){
			IModelSerializer elementSerializer = new FactoryResetTypeSerializer();
			nextContext.model = model.getFactoryReset();
			nextContext.name = "factoryReset";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/firmwareUpdate
		if( model.hasFirmwareUpdate() ){
			IModelSerializer elementSerializer = new FirmwareUpdateTypeSerializer();
			nextContext.model = model.getFirmwareUpdate();
			nextContext.name = "firmwareUpdate";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/notification
		if( model.hasNotification() ){
			IModelSerializer elementSerializer = new NotificationTypeSerializer();
			nextContext.model = model.getNotification();
			nextContext.name = "notification";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/onlineRevision
		if( model.hasOnlineRevision() ){
			IModelSerializer elementSerializer = new OnlineRevisionTypeSerializer();
			nextContext.model = model.getOnlineRevision();
			nextContext.name = "onlineRevision";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/ownerVerification
		if( model.hasOwnerVerification() ){
			IModelSerializer elementSerializer = new OwnerVerificationTypeSerializer();
			nextContext.model = model.getOwnerVerification();
			nextContext.name = "ownerVerification";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/poiSupport
		if( model.hasPoiSupport() ) {
			// Each list entry becomes its own poiSupport element, and an empty list writes
			// nothing. A fresh serializer is created for each entry, and the shared context is
			// re-pointed each time.
			List<PoiSupportType> elementList = model.getPoiSupport();
			Iterator<PoiSupportType> itr = elementList.iterator();
			while( itr.hasNext() ){
				nextContext.model = itr.next();
				nextContext.name = "poiSupport";
				IModelSerializer elementSerializer = new PoiSupportTypeSerializer();
				elementSerializer.serialize(nextContext);
			}
		}
		
		//Element: installedBaseType/remoteUpdate
		if( model.hasRemoteUpdate() ) {
			IModelSerializer elementSerializer = new RemoteUpdateTypeSerializer();
			nextContext.model = model.getRemoteUpdate();
			nextContext.name = "remoteUpdate";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/res
		if( model.hasRes() ) {
			IModelSerializer elementSerializer = new ResTypeSerializer();
			nextContext.model = model.getRes();
			nextContext.name = "res";
			elementSerializer.serialize(nextContext);
		}
		//Element: installedBaseType/serviceEntry
		if( model.hasServiceEntry() ) {
			List<ServiceEntryType> elementList = model.getServiceEntry();
			Iterator<ServiceEntryType> itr = elementList.iterator();
			while( itr.hasNext() ){
				nextContext.model = itr.next();
				nextContext.name = "serviceEntry";
				IModelSerializer elementSerializer = new ServiceEntryTypeSerializer();
				// This is an exact class match. An entry whose runtime class is PoiSupportType is
				// encoded by the poiSupport serializer and tagged with xsi type poiSupportType
				// while still named serviceEntry. A subclass of PoiSupportType would not match and
				// would go through the plain serviceEntry serializer.
				if( PoiSupportType.class.equals(nextContext.model.getClass()) ){
					elementSerializer = new PoiSupportTypeSerializer();
					nextContext.xsiType = "poiSupportType";
				}
				elementSerializer.serialize(nextContext);
				// Cleared after each entry so the xsi type does not carry over to the next entry
				// or to later children that reuse the context.
				nextContext.xsiType = null;
			}
		}
		
		//Element: installedBaseType/serviceInformation
		if( model.hasServiceInformation() ){
			IModelSerializer elementSerializer = new ServiceInformationTypeSerializer();
			nextContext.model = model.getServiceInformation();
			nextContext.name = "serviceInformation";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/smsFallback
		if( model.hasSmsFallback() ){
			IModelSerializer elementSerializer = new SmsFallbackTypeSerializer();
			nextContext.model = model.getSmsFallback();
			nextContext.name = "smsFallback";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/supportsMQTT
		if( model.hasSupportsMQTT() ){
			IModelSerializer elementSerializer = new SupportsMQTTTypeSerializer();
			nextContext.model = model.getSupportsMQTT();
			nextContext.name = "supportsMQTT";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/tpeg
		if( model.hasTpeg() ){
			IModelSerializer elementSerializer= new TpegSerializer();
			nextContext.model = model.getTpeg();
			nextContext.name = "tpeg";
			// The tpeg child is written in a different namespace, so the context namespace is
			// swapped only for this call. It is then restored so that versionNumbers, vkms,
			// vtsInfo and wakeup are written in the service-management namespace again.
			String previousNamespace = nextContext.namespace;
			nextContext.namespace = "http://www.tisa.org/THTTP";
			elementSerializer.serialize(nextContext);
			nextContext.namespace = previousNamespace;
		}
		
		//Element: installedBaseType/versionNumbers
		if( model.hasVersionNumbers() ){
			IModelSerializer elementSerializer = new VersionNumbersTypeSerializer();
			nextContext.model = model.getVersionNumbers();
			nextContext.name = "versionNumbers";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/vkms
		if( model.hasVkms() ){
			IModelSerializer elementSerializer = new VkmsTypeSerializer();
			nextContext.model = model.getVkms();
			nextContext.name = "vkms";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/vtsInfo
		if( model.hasVtsInfo() ){
			IModelSerializer elementSerializer = new VtsInfoTypeSerializer();
			nextContext.model = model.getVtsInfo();
			nextContext.name = "vtsInfo";
			elementSerializer.serialize(nextContext);
		}
		
		//Element: installedBaseType/wakeup
		if( model.hasWakeup() ){
			IModelSerializer elementSerializer = new WakeupTypeSerializer();
			nextContext.model = model.getWakeup();
			nextContext.name = "wakeup";
			elementSerializer.serialize(nextContext);
		}

		// Closes the element opened at the start. It is reached only when every required part was
		// present and no child threw.
		writer.writeEndElement();
		} catch (IOException e) {
			// I/O and encoder errors are logged under this class name and wrapped, keeping the
			// original exception as the cause.
			Log.e( getClass().getName(), "I/O error while writting an element", e );
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e( getClass().getName(), "EXI encoder error", e );
			throw new SerializerException(e.getMessage(), e);
		}
		
		// Output goes only to the writer, and the return value is always null.
		return null;
	}
}
