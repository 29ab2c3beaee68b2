/*
 * Writes a ServiceInformationType as an element with the required name and version attributes,
 * followed by zero or more backendInfo child elements. Attributes come first, directly after the
 * start element, and only then are the children written. Each child is passed to
 * BackendInfoTypeSerializer through a single reused child context on the same writer. A missing
 * required attribute throws SerializerException, and writer errors are logged and rethrown wrapped
 * in the same type.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ServiceInformationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ServiceInformationTypeSerializer implements IModelSerializer{
	private ServiceInformationType model = null;

	public Object serialize(SerializationContext sctx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) sctx;
		model = (ServiceInformationType) ctx.model;
		String nsuri = "http://www.vw.com/mbb/serviceManagement";
		String nsprefix = "sm";
		ExiSerializationContext ctx0 = new ExiSerializationContext(ctx.writer, null, nsprefix, nsuri, ctx.name);
		Writer writer = ctx.writer;
		String ns = ctx.namespace;
		String name0 = ctx0.namespace;
		try {
            writer.writeStartElement(ns, ctx.name);
			// Required attributes are checked one at a time, so a missing version is only detected
			// after the name attribute has already been written.
			if (!model.hasName()){
				throw new SerializerException("Missing required Element name");
			};
			// The writeAttribute call names the attribute and the next write gives its value; the
			// attribute is in the child context's namespace rather than ns.
			writer.writeAttribute(name0, "name");
			writer.write(model.getName());
			if (!model.hasVersion()){
				throw new SerializerException("Missing required Element version");
			};
			writer.writeAttribute(name0, "version");
			writer.write(model.getVersion());
			// Each list entry becomes its own backendInfo element, in list order; a missing or
			// empty list adds no children, and the element keeps only its attributes.
			if (model.hasBackendInfo()){
				List backendInfo = model.getBackendInfo();
                for(Iterator itr = backendInfo.iterator(); itr.hasNext();) {
                    ctx0.model = (BackendInfoType) itr.next();
	                ctx0.name = "backendInfo";
	                // A new serializer is built for every entry, while the child context is shared
	                // and rewritten on each pass.
	                IModelSerializer bie = new BackendInfoTypeSerializer();
	                bie.serialize(ctx0);
				}
			}
			// Closes the element after all backendInfo children have been written.
			writer.writeEndElement();
		} catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
        };
		return null;
	};
}
