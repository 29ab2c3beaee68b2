/*
 * Writes a VtsCommandType model, the top of a command tree: an element with an optional timestamp
 * attribute followed by up to seven optional child elements. The element is opened with the
 * caller's namespace and name. The timestamp comes first because attributes must precede child
 * content. Each present sub-model is then routed through the shared nextContext to a matching
 * serializer, with the Operation branch going to VTSOperationTypeSerializer. Child order follows
 * the order of the checks. Writer and encoder errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VtsCommandType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsListSerializer;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile.VtsProfileTypeSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VtsCommandTypeSerializer implements IModelSerializer {

	/**
	* this variable stores the model object being serialized
	*/
	private VtsCommandType model = null;

	/**
	 * Serializes the model object into in a element 
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		// The model field is replaced on each call, and each branch below creates a new nested
		// serializer, so recursion never overwrites this instance's field.
		model = (VtsCommandType)context.model;
		
		/**
		 * Parent's Namespace
		 */
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		String currentNamespacePrefix = "vtsCommand";
		
		/**
		 * Next Serialization Contexts
		 */
		ExiSerializationContext nextContext = new ExiSerializationContext
		(
			context.writer,
			null,
			"vtsCommand",
			"http://www.vw.com/mbb/vtsCommand",
			context.name
		);

		Writer writer = context.writer;
		String namespace = context.namespace;
		// Attributes use nextContext's namespace, while the element itself uses the namespace
		// passed in by the caller.
		String nextNamespace = nextContext.namespace;
		
		try
		{

			/**
			 * open tag start element
			 */

			writer.writeStartElement(namespace, context.name);


			/**
			 * attributes
			 */
			/**
		* dateTime value
		*/
		if(model.hasTimestamp())
		{
			//write the attribute
			writer.writeAttribute(nextNamespace, "timestamp");
			// DatatypeHandler converts the calendar into xs:dateTime text before it is written as
			// the attribute value.
			writer.write(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
		} //if(hastimestamp)


			/**
			 * values for any sub element
			 */

			/**
		* object value
		*/
		if(model.hasSendDriverCards())
		{
			IModelSerializer serializer = new SendDriverCardsTypeSerializer();
			nextContext.model = model.getSendDriverCards();
			nextContext.name = "sendDriverCards";
			// Element names are passed exactly as written, mixing lower-case names such as
			// sendDriverCards with upper-case ones such as SpecialModes, so editing one of these
			// strings changes the emitted element name.
			serializer.serialize(nextContext);
		} //if(hasvtscommon:sendDriverCards)
		/**
		* object value
		*/
		if(model.hasResetVtsDevice())
		{
			IModelSerializer serializer = new ResetVtsDeviceTypeSerializer();
			nextContext.model = model.getResetVtsDevice();
			nextContext.name = "resetVtsDevice";
			serializer.serialize(nextContext);
		} //if(hasvtscommon:resetVtsDevice)
		/**
		* object value
		*/
		if(model.hasDriverCards())
		{
			IModelSerializer serializer = new VTSDriverCardsListSerializer();
			nextContext.model = model.getDriverCards();
			nextContext.name = "driverCards";
			serializer.serialize(nextContext);
		} //if(hasvtscommon:driverCards)
		/**
		* object value
		*/
		if(model.hasSendDiagnosis())
		{
			IModelSerializer serializer = new SendDiagnosisRequestTypeSerializer();
			nextContext.model = model.getSendDiagnosis();
			nextContext.name = "sendDiagnosis";
			serializer.serialize(nextContext);
		} //if(hasvtsdiagnosis:sendDiagnosis)
		/**
		* object value
		*/
		if(model.hasSpecialModes())
		{
			IModelSerializer serializer = new SpecialModeListTypeSerializer();
			nextContext.model = model.getSpecialModes();
			nextContext.name = "SpecialModes";
			serializer.serialize(nextContext);
		} //if(hasvtscommon:SpecialModes)
		/**
		* object value
		*/
		if(model.hasVtsProfile())
		{
			IModelSerializer serializer = new VtsProfileTypeSerializer();
			nextContext.model = model.getVtsProfile();
			nextContext.name = "vtsProfile";
			serializer.serialize(nextContext);
		} //if(hasvtsprofile:vtsProfile)
		/**
		* object value
		*/
		if(model.hasOperation())
		{
			// Operation is checked last, so its subtree, with any of its own six children, is
			// complete before this element's end tag.
			IModelSerializer serializer = new VTSOperationTypeSerializer();
			nextContext.model = model.getOperation();
			nextContext.name = "Operation";
			serializer.serialize(nextContext);
		} //if(hasvtscommand:Operation)

			/**
			 * closening tag value
			 */

			writer.writeEndElement();

		}
		catch(IOException e)
		{
			// Logging with the class name as its tag records which level of the tree failed before
			// the exception is wrapped with its original message and cause.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(), e);
		}
		catch(EFXException e)
		{
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(), e);
		}

		 // Callers get null; the result exists only in what was sent to the writer.
		 return null;
	}
}
