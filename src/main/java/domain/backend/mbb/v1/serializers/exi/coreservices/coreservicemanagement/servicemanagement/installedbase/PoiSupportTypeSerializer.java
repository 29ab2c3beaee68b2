/*
 * Writes one PoiSupportType model to the EXI writer as an element, with the id and serviceVersion
 * attributes followed by nested child elements. The caller supplies the element name, namespace,
 * writer and optional xsi type in the context. serialize opens the element, writes the attributes,
 * then passes each child to its own serializer through one shared child context, and finally
 * closes the element. Missing required values stop the run with a SerializerException, and writer
 * failures are logged and rethrown in that same exception type.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PoiSupportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceStateSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceStateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class PoiSupportTypeSerializer implements IModelSerializer{
	/**
	 * Reassigned from the context at the start of every serialize call, so it only holds the model
	 * of the most recent call.
	 */
	private PoiSupportType model = null;

	public Object serialize(SerializationContext sctx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) sctx;
		model = (PoiSupportType) ctx.model;
		String nsuri = "http://www.vw.com/mbb/serviceManagement";
		String nsprefix = "sm";
		// One child context on the same writer serves every nested element; each child step
		// overwrites its model and name before delegating, so a step must set both fields or it
		// would reuse the previous child's values.
		ExiSerializationContext ctx0 = new ExiSerializationContext(ctx.writer, null, nsprefix, nsuri, ctx.name);
		Writer writer = ctx.writer;
		String ns = ctx.namespace;
		// Attributes are written in the child context's namespace, not in the parent namespace ns
		// that was used for the start element.
		String name0 = ctx0.namespace;
		try {
            writer.writeStartElement(ns, ctx.name);
			// When the caller asks for an xsi:type, its value is the type name prefixed with the
			// service-management namespace in braces, so an xsiType of "PoiSupportType" becomes
			// "{namespace}PoiSupportType".
			if (ctx.xsiType != null){
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write("{"+nsuri+"}"+ctx.xsiType);
			};
			// The start element has already been written, so this exception leaves an unclosed
			// element on the writer; callers should not keep using that output after a failure.
			if (!model.hasId()){
				throw new SerializerException("Missing required Element id");
			};
			// Each attribute takes two calls: writeAttribute names it and the following write
			// supplies its value, directly after the start element and before any child element.
			writer.writeAttribute(name0, "id");
			writer.write(model.getId());
			if (!model.hasServiceVersion()){
				throw new SerializerException("Missing required Element serviceVersion");
			};
			writer.writeAttribute(name0, "serviceVersion");
			writer.write(model.getServiceVersion());
			// Every list entry becomes its own backendInfo element, in list order, each with a
			// fresh BackendInfoTypeSerializer; a present but empty list writes nothing.
			if (model.hasBackendInfo()){
				List backendInfo = model.getBackendInfo();
                for(Iterator itr = backendInfo.iterator(); itr.hasNext();) {
                    ctx0.model = (BackendInfoType) itr.next();
	                ctx0.name = "backendInfo";
	                IModelSerializer bie = new BackendInfoTypeSerializer();
	                bie.serialize(ctx0);
				}
			}
			// The order of these blocks sets the order of the child elements: backendInfo,
			// codedServiceState, jobEntry, operationEntry, enableDisableServiceState.
			if (model.hasCodedServiceState()){
				IModelSerializer serialize = new CodedServiceStateSerializer();
                ctx0.model = model.getCodedServiceState();
                ctx0.name = "codedServiceState";
                serialize.serialize(ctx0);
			}
			if (model.hasJobEntry()){
				List jobEntry = model.getJobEntry();
                for(Iterator itr = jobEntry.iterator(); itr.hasNext();) {
                    ctx0.model = (JobEntryType) itr.next();
	                ctx0.name = "jobEntry";
	                IModelSerializer jet = new JobEntryTypeSerializer();
	                jet.serialize(ctx0);
				}
			}
			if (model.hasOperationEntry()){
				List operationEntry = model.getOperationEntry();
                for(Iterator itr = operationEntry.iterator(); itr.hasNext();) {
                    ctx0.model = (OperationEntryType) itr.next();
	                ctx0.name = "operationEntry";
	                IModelSerializer oet = new OperationEntryTypeSerializer();
	                oet.serialize(ctx0);
				}
			}
			// Although it is required, this child is checked only now, after the optional children
			// have already been written.
			if (!model.hasEnableDisableServiceState()){
				throw new SerializerException("Missing required Element enableDisableServiceState");
			};
			{
				IModelSerializer serialize = new EnableDisableServiceStateSerializer();
                ctx0.model = model.getEnableDisableServiceState();
                ctx0.name = "enableDisableServiceState";
                serialize.serialize(ctx0);
			}
			// Closes the element opened at the start; it has to follow every child write, or the
			// children would land outside this element.
			writer.writeEndElement();
		} catch (IOException ioe) {
            // Both I/O errors and EXI encoder errors are logged under this class name and rethrown
            // as SerializerException, keeping the original message and cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
        };
		// Always returns null; the result is only the output left on the shared writer.
		return null;
	};
}
