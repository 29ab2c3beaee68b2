/*
 * Writes one ServiceEntryType as an EXI element through the writer in the context. The output is
 * the start element, the required id and serviceVersion attributes, then backendInfo,
 * codedServiceState, jobEntry and operationEntry children, then the end element. Each child goes
 * to its own serializer together with a single nested context that is built once and has its model
 * and name overwritten before every call. Missing required values throw SerializerException, and
 * writer I/O and EXI encoder errors are logged and rethrown as SerializerException. The method
 * always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ServiceEntryTypeSerializer implements IModelSerializer {
    /**
     * Set from context.model at the start of each serialize call, and read by every has/get check
     * below.
     */
    private ServiceEntryType model = null;

    /*
    * serialize(final SerializationContext serializationContext)
    * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
    */
    @Override
    public Object serialize(final SerializationContext serializationContext)
                              throws SerializerException {
        /* process/validate method arguments */
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // A ClassCastException results if the caller put anything other than a ServiceEntryType in
        // the context.
        this.model = (ServiceEntryType) context.model;

        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";


        /* create context for nested element(S) */
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                null,
                "sm",
                "http://www.vw.com/mbb/serviceManagement",
                context.name);

        /* serialize elements/attributes */
        Writer writer = context.writer;
        // The element's own start tag uses the caller's namespace, while both attributes use
        // nextNamespace, read from the nested context.
        String namespace = context.namespace;
        String nextNamespace = ((ExiSerializationContext) nextContext).namespace;

        try {
            // The start element is written before the required checks, so a missing id or
            // serviceVersion throws with this element already opened and no end element written.
            writer.writeStartElement(namespace, context.name);


                // id is required; without it serialization stops here before any attribute is
                // written.
                if (false == this.model.hasId()) {
                    throw new SerializerException("Missing required Element id");
                }
                // Each attribute is written as a name call followed by its value, so
                // writeAttribute and write stay paired, and both attributes precede every child
                // element.
                writer.writeAttribute(nextNamespace, "id");
                writer.write(this.model.getId());

                // serviceVersion is also required; when it is absent, the id attribute has already
                // gone to the writer.
                if (false == this.model.hasServiceVersion()) {
                    throw new SerializerException("Missing required Element serviceVersion");
                }
                writer.writeAttribute(nextNamespace, "serviceVersion");
                writer.write(this.model.getServiceVersion());

            // Every list entry becomes one backendInfo element, in list order, and an empty list
            // writes none.
            if (true == this.model.hasBackendInfo()) {
                List<BackendInfoType> elementList = (List<BackendInfoType>) this.model.getBackendInfo();

                for (Iterator<BackendInfoType> itr = elementList.iterator(); itr.hasNext();) {
                    // The same nextContext object is reused for every child, so model and name are
                    // reset before each serialize call.
                    nextContext.model = itr.next();
                    nextContext.name = "backendInfo";
                    IModelSerializer serializer = new BackendInfoTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            // At most one codedServiceState is written, after all backendInfo elements; the order
            // of these blocks fixes the order of children in the output.
            if (true == this.model.hasCodedServiceState()) {
                IModelSerializer serializer = new CodedServiceStateSerializer();

                nextContext.model = this.model.getCodedServiceState();
                nextContext.name = "codedServiceState";
                serializer.serialize(nextContext);
            }

            // One jobEntry element is written per list entry, after codedServiceState.
            if (true == this.model.hasJobEntry()) {
                List<JobEntryType> elementList = (List<JobEntryType>) this.model.getJobEntry();

                for (Iterator<JobEntryType> itr = elementList.iterator(); itr.hasNext();) {
                    nextContext.model = itr.next();
                    nextContext.name = "jobEntry";
                    IModelSerializer serializer = new JobEntryTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            // operationEntry elements are the last children, written just before the element is
            // closed.
            if (true == this.model.hasOperationEntry()) {
                List<OperationEntryType> elementList = (List<OperationEntryType>) this.model.getOperationEntry();

                for (Iterator<OperationEntryType> itr = elementList.iterator(); itr.hasNext();) {
                    nextContext.model = itr.next();
                    nextContext.name = "operationEntry";
                    IModelSerializer serializer = new OperationEntryTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }
            // Reached only when both required values were present and every child serializer
            // returned normally.
            writer.writeEndElement();
        } catch (IOException e) {
            // The I/O failure is logged under this class's name and rethrown as
            // SerializerException, with the original exception as its cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            // Encoder failures are wrapped the same way, keeping both the message and the cause.
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        /* serialization end */
    return (null);
    }


}
